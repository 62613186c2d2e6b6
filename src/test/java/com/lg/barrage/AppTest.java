/*
 * Base for the Robolectric tests. Each test starts with Host.backend() and ends with Host.reset().
 * The helpers drive the app through Host, waiting for a given activity or a showing dialog and
 * calling Host.step after every click.
 */
package com.lg.barrage;

import android.app.Activity;
import android.app.Dialog;

import com.lg.barrage.activity.LoginActivity;
import com.lg.barrage.activity.MainActivity;
import com.miriria.base_self_innovate.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import stub.host.Host;

/**
 * Runs the app as a user does: from the launcher, with the backend stand-in, through the host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void startBackend() throws IOException {
        Host.backend();
    }

    @After
    public void resetHost() {
        Host.reset();
    }

    static <T extends Activity> T onTop(Class<T> type) {
        // Host.until is given the condition; the cast then fails at once if another activity is on
        // top.
        Host.until(() -> type.isInstance(Host.top()));
        return type.cast(Host.top());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.step();
    }

    static Dialog dialog() {
        // Requires the latest dialog to be showing, not just created.
        Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Host.step();
    }

    static LoginActivity agreeOnFirstLaunch() {
        Host.launch();
        click(dialog(), R.id.confirmTv);
        return onTop(LoginActivity.class);
    }

    static MainActivity launchLoggedIn() {
        // Both flags are set before launch, so it skips consent and login and lands on
        // MainActivity.
        AppUtil.setFirst(false);
        AppUtil.saveLogin(true);
        Host.launch();
        return onTop(MainActivity.class);
    }
}
