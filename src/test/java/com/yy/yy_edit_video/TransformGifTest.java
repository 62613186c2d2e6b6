/*
 * Drives the GIF conversion screen under Robolectric. transform opens the activity by its ARouter
 * route with a videoPath extra, taps the convert view and waits until the path label no longer
 * reads 转换中..., then returns that label. The first test feeds the shadow retriever three solid
 * frames and reads the written file back with ImageIO. The second uses a path that has no
 * metadata.
 */
package com.yy.yy_edit_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.yy_edit_video.activity.TransformGifActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import stub.host.Host;

@RunWith(RobolectricTestRunner.class)
public class TransformGifTest {

    @After
    public void resetHost() {
        // Runs after every test so that activities and ARouter and Glide static state from one
        // test do not leak into the next.
        Host.reset();
    }

    private static TextView transform(String videoPath) {
        ARouter.getInstance().build("/yy_edit_video/transform_gif_activity").withString("videoPath", videoPath).navigation();
        // Navigation only queues the start, and until steps the main looper so that Host builds
        // the activity; before this, top() may be null.
        Host.until(() -> Host.top() instanceof TransformGifActivity);
        TextView path = Host.top().findViewById(R.id.tv_path);
        Host.top().findViewById(R.id.tv_transform).performClick();
        Host.until(() -> !path.getText().toString().equals("转换中..."));
        return path;
    }

    @Test
    public void videoFramesBecomeAnAnimatedGif() throws Exception {
        ShadowMediaMetadataRetriever.addMetadata("/sdcard/clip.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "300");
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            Bitmap frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colors[i]);
            // Frame times are in microseconds: 0, 100 and 200 ms, all inside the 300 ms duration
            // set above.
            ShadowMediaMetadataRetriever.addFrame("/sdcard/clip.mp4", i * 100_000L, frame);
        }
        File gif = new File(transform("/sdcard/clip.mp4").getText().toString());
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(gif)) {
            reader.setInput(in);
            // Passing true makes the reader scan the whole file, so the count is exact: one GIF
            // image per bitmap added.
            assertEquals(3, reader.getNumImages(true));
            assertEquals(32, reader.getWidth(0));
            assertEquals(24, reader.getHeight(0));
        }
    }

    @Test
    public void unreadableVideoShowsAMessage() {
        // Nothing was added for this path, so the label must carry the error prefix instead of a
        // file path.
        assertTrue(transform("/sdcard/missing.mp4").getText().toString().startsWith("无法读取视频"));
    }
}
