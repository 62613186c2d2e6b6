/*
 * Converts the routed video into a GIF in the app's files directory. onCreate binds the layout,
 * gives it a TransformHandler and injects videoPath. A click on tv_transform runs writeGif on a
 * new thread. Back on the UI thread, the handler shows the GIF path or an error and loads the GIF
 * into imgGif with Glide.
 */
package com.yy.yy_edit_video.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityTransformGifBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Turns the video at videoPath into an animated GIF, one frame every FRAME_MS of its duration.
 */
@Route(path = "/yy_edit_video/transform_gif_activity")
public class TransformGifActivity extends AppCompatActivity {
    private static final long FRAME_MS = 100;
    /**
     * Package-private so the ARouter injector in the same package can assign it.
     */
    String videoPath;
    private ActivityTransformGifBinding transformBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformBinding = DataBindingUtil.setContentView(this, R.layout.activity_transform_gif);
        transformBinding.setTransformHandler(new TransformHandler());
        // The handler reads videoPath only when clicked, so injecting after binding is enough.
        ARouter.getInstance().inject(this);
    }

    public class TransformHandler {
        public void onClick(View view) {
            if (view.getId() != R.id.tv_transform) return;
            // Stays off until the result is shown, so a second click cannot start a parallel
            // conversion.
            view.setEnabled(false);
            transformBinding.tvPath.setText("转换中...");
            File gif = new File(getFilesDir(), "transform_" + System.currentTimeMillis() + ".gif");
            new Thread(() -> {
                String result;
                try {
                    writeGif(videoPath, gif);
                    result = gif.getPath();
                } catch (IOException | RuntimeException e) {
                    gif.delete();
                    result = "无法读取视频：" + videoPath;
                }
                String text = result;
                runOnUiThread(() -> {
                    view.setEnabled(true);
                    transformBinding.tvPath.setText(text);
                    if (gif.exists()) Glide.with(TransformGifActivity.this).load(gif).into(transformBinding.imgGif);
                });
            }).start();
        }
    }

    private static void writeGif(String videoPath, File gif) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (OutputStream out = new FileOutputStream(gif)) {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) throw new IOException("no duration");
            GifEncoder encoder = null;
            ImageOptions options = new ImageOptions().setDelay(FRAME_MS, TimeUnit.MILLISECONDS);
            // A duration of 2500 gives frames at 0, 100, … 2400, which is 25 in all.
            for (long ms = 0; ms < Long.parseLong(duration); ms += FRAME_MS) {
                // getFrameAtTime takes microseconds, hence ms * 1000.
                Bitmap frame = retriever.getFrameAtTime(ms * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame == null) continue;
                int width = frame.getWidth(), height = frame.getHeight();
                int[] pixels = new int[width * height];
                frame.getPixels(pixels, 0, width, 0, 0, width, height);
                // Created at the first decoded frame, whose size becomes the size of the whole
                // GIF.
                if (encoder == null) encoder = new GifEncoder(out, width, height, 0);
                encoder.addImage(pixels, width, options);
            }
            // When no frame can be decoded the file is left empty, so an IOException is thrown and
            // the caller deletes the file.
            if (encoder == null) throw new IOException("no frames");
            encoder.finishEncoding();
        } finally {
            // Released on failure too; the stream has already been closed by try-with-resources by
            // the time this runs.
            retriever.release();
        }
    }
}
