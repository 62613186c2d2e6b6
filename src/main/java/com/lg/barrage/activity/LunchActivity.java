/*
 * Startup screen that loads the protocol text, asks the user to accept it in a dialog on first
 * run, and then requests the remote config. Only a successful config response moves on: the config
 * is saved through AppUtil, launcher shortcuts are built from its tail list on a background
 * thread, and the app routes to main or login. Extras on the launching intent, which those
 * shortcuts set, are forwarded to main.
 */
package com.lg.barrage.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.GetUrlUtils;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.mvp.config.ConfigDataPresenter;
import com.miriria.base_self_innovate.mvp.config.ConfigDataView;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.ContentParse;
import com.lg.barrage.R;
import com.lg.barrage.data.FamousUtils;
import com.lg.barrage.view.PPDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LunchActivity extends BaseActivity implements ConfigDataView {

    private ConfigDataPresenter configPresenter;

    private Intent intent;

    private long countDown = 0;

    /**
     * Single-thread executor, created by initShortcutManager only when the config has tail
     * entries.
     */
    private ExecutorService executor;

    TextView appStartAdSkip;
    ImageView appStartAdIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunch);
        intent = getIntent();

        FamousUtils.initData();

        configPresenter = new ConfigDataPresenter(this);

        // Only success is overridden here, so initConfig is reached only after the protocol has
        // been fetched.
        GetUrlUtils.getProtocol(new GetUrlUtils.GetprotocolListener() {
            @Override
            public void success(ArticleVo articleVo) {
                // On first run the consent dialog is shown and initConfig waits for its confirm
                // button; later runs go straight to initConfig.
                if(AppUtil.isFirst()){
                    showPPUA(articleVo);
                }else{
                    initConfig();
                }
            }
        });
    }

    private void showPPUA(ArticleVo articleVo){
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.titleTv.setText(articleVo.getUserAuthTipTitle());
        ppDialog.contentTv.setText(ContentParse.getRichText(LunchActivity.this, articleVo.getUserAuthTip()));
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so one
        // of its two buttons must be used.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this).setView(ppDialog).setCancelable(false).create();
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.trans);

        // Refusing only closes the dialog: the first-run flag is left as it is and no config is
        // requested.
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppuaDialog.dismiss();
            }
        });
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting starts the config load, then clears the first-run flag through
                // AppUtil.
                initConfig();
                AppUtil.setFirst(false);
                ppuaDialog.dismiss();
            }
        });

        ppDialog.dismissTv.setText(articleVo.getRefuseButtonTitle());
        ppDialog.confirmTv.setText(articleVo.getAgreeButtonTitle());

        ppuaDialog.show();
    }

    private void initConfig(){
        // With no proxy URL set, the two image URLs are checked first. Config is requested only
        // from success; fail shows a message.
        if(Constant.PROXY_SERVER_URL.equals("")){
            String imageOne = "https://cdn-one.example/icon/1590739179020-200-8-1.png";
            String imageTwo = "https://cdn-two.example/icon/1590739179160-200-8-1.png";
            checkUrl(imageOne, imageTwo, new RequestListener() {
                @Override
                public void success() {
                    loadData();
                }

                @Override
                public void fail() {
                    // On failure the launch flow stops at this toast, and nothing here retries.
                    showCustomToast("网络连接失败");
                }
            });
        }else{
            loadData();
        }
    }

    private void loadData(){
        configPresenter.getConfigData();
    }

    private void next() {
        // A stored login goes to main with the shortcut extras; a missing download flag becomes
        // false, a missing tailId becomes 0, and missing strings become null.
        if (AppUtil.getLogin()) {
            ARouter.getInstance().build("/app/main").withBoolean("download", intent.getBooleanExtra("download", false))
                    .withString("downloadUrl", intent.getStringExtra("downloadUrl"))
                    .withLong("tailId", intent.getLongExtra("tailId", 0l))
                    .withString("imageUrl", intent.getStringExtra("imageUrl"))
                    .navigation();
        } else {
            ARouter.getInstance().build("/app/login").navigation();
        }
        finish();
    }

    private void initShortcutManager() {
        // A null or empty tail list builds no shortcuts and creates no executor.
        if (AppUtil.config().getTailVos() == null || AppUtil.config().getTailVos().size() == 0)
            return;
        executor = Executors.newFixedThreadPool(1);
        // ShortcutManager exists from API 25 on, so older systems stop here.
        if (Build.VERSION.SDK_INT < 25) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ShortcutManager shortcutManager;
                    shortcutManager = getSystemService(ShortcutManager.class);

                    List<ShortcutInfo> shortcuts = new ArrayList<>();

                    for (int i = 0; i < AppUtil.config().getTailVos().size(); i++) {
                        // Glide's get blocks until the icon file is downloaded, which is why the
                        // loop runs on the executor instead of the main thread.
                        File file = Glide.with(LunchActivity.this).load(AppUtil.config().getTailVos().get(i).getIcon()).downloadOnly(15, 15).get();
                        Bitmap bm = BitmapFactory.decodeFile(file.getPath());
                        // Each shortcut id is a fixed prefix plus the list index. Its intent
                        // reopens this activity with the tail's download URL, image URL and id,
                        // which next then forwards to main.
                        shortcuts.add(new ShortcutInfo.Builder(LunchActivity.this, "huoquanhao" + i)
                                .setShortLabel(AppUtil.config().getTailVos().get(i).getTitle())
                                .setLongLabel(AppUtil.config().getTailVos().get(i).getTitle())
                                .setIcon(Icon.createWithBitmap(bm))
                                .setIntent(new Intent()
                                        .setAction(Intent.ACTION_MAIN)
                                        .setClass(LunchActivity.this, LunchActivity.class)
                                        .putExtra("download",true)
                                        .putExtra("downloadUrl", AppUtil.config().getTailVos().get(i).getFace())
                                        .putExtra("imageUrl", AppUtil.config().getTailVos().get(i).getBackFace())
                                        .putExtra("tailId", AppUtil.config().getTailVos().get(i).getUnloadTailId()))
                                .build());
                    }
                    // setDynamicShortcuts replaces any dynamic shortcuts published earlier with
                    // this list.
                    shortcutManager.setDynamicShortcuts(shortcuts);
                } catch (ExecutionException e) {
                    // A failed or interrupted download is printed, and the whole batch is dropped
                    // because setDynamicShortcuts is then never reached.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        // The config must be saved first, because initShortcutManager reads it back through
        // AppUtil.config.
        AppUtil.saveConfigResponse(configResponse);
        initShortcutManager();
        // next runs right away, so the activity can finish while the shortcuts are still being
        // built on the executor.
        next();
    }

    @Override
    public void getDataFailed(String msg) {
        // A config error only shows its message, and the screen stays open.
        showCustomToast(msg);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {
    }

}
