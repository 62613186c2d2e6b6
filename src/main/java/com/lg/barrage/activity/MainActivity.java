/*
 * Inflates the main layout through data binding and attaches a MainHandler for clicks. It then
 * lets ARouter inject the routed extras. When the download flag is set, it loads imageUrl into the
 * tail image with Glide and enqueues downloadUrl with the system DownloadManager. Tapping the rank
 * view navigates to "/app/rank".
 */
package com.lg.barrage.activity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lg.barrage.R;
import com.lg.barrage.databinding.ActivityMainBinding;

/**
 * The screen after login. Opened from a tail's shortcut (download true), it shows the tail's
 * image and downloads its file.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity {
    /**
     * These fields are package-private so MainActivity$$ARouter$$Autowired can assign them; they
     * stay false, null, null and 0 unless the intent supplies them.
     */
    boolean download;
    String downloadUrl;
    String imageUrl;
    long tailId;
    private ActivityMainBinding mainBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The handler is set right after inflation, so the rank click works whether or not a
        // download starts.
        mainBinding.setMainHandler(new MainHandler());
        // This call must come before the download check: until inject runs, download is still
        // false and both URLs are null.
        ARouter.getInstance().inject(this);
        if (download) {
            Glide.with(this).load(imageUrl).into(mainBinding.imgTail);
            // The request names only the source URI and sets no destination or title, so the
            // DownloadManager defaults apply.
            getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(Uri.parse(downloadUrl)));
        }
    }

    /**
     * Receives the clicks that ActivityMainBindingImpl routes here; that binding registers it only
     * on tv_rank.
     */
    public class MainHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_rank)
                ARouter.getInstance().build("/app/rank").navigation();
        }
    }
}
