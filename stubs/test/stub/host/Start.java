// Host stand-in: the start of the app under Robolectric. It starts the backend stand-in, taps the
// launcher icon, and prints each screen that the app reaches (activity or dialog, with its visible
// texts), saving a PNG of each under target/screens. Run by the README's start command only.
package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Host.backend().getClass().getSimpleName());
        Host.launch();
        List<Object> shown = new ArrayList<>();
        // Unlike a device, this start ends once three seconds pass with no new activity or showing
        // dialog.
        for (long quietSince = System.currentTimeMillis(); System.currentTimeMillis() - quietSince < 3000; Thread.sleep(50)) {
            Host.step();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked, so a dialog that opens and closes between steps
            // is never printed.
            for (Object screen : new Object[]{Host.top(), dialog != null && dialog.isShowing() ? dialog : null}) {
                if (screen == null || shown.contains(screen)) continue;
                shown.add(screen);
                quietSince = System.currentTimeMillis();
                View root = screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : ((Activity) screen).getWindow().getDecorView();
                String name = screen instanceof Dialog ? "dialog over " + Host.top().getClass().getSimpleName() : screen.getClass().getSimpleName();
                File png = new File("target/screens/" + shown.size() + "-" + name.replace(' ', '-') + ".png");
                System.out.println("== screen " + shown.size() + ": " + name + " (" + png + ")");
                printTexts(root);
                save(root, png);
            }
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View root, File png) throws Exception {
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
