/*
 * Checks first launch. It covers the consent dialog's texts and two links, and that refusing
 * leaves the app on LunchActivity. Agreeing must save the config and create one dynamic shortcut
 * per tail, and a shortcut launch must start a download. It also covers the message shown when the
 * server cannot be reached.
 */
package com.lg.barrage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lg.barrage.activity.LunchActivity;
import com.lg.barrage.activity.MainActivity;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.model.vo.TailVo;
import com.miriria.base_self_innovate.util.AppUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.host.Host;

public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchShowsConsentAndRefuseOnlyClosesIt() {
        Host.launch();
        Dialog consent = dialog();
        assertEquals("用户协议和隐私政策", ((TextView) consent.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("不同意", ((TextView) consent.findViewById(R.id.dismissTv)).getText().toString());
        assertEquals("同意并继续", ((TextView) consent.findViewById(R.id.confirmTv)).getText().toString());
        CharSequence content = ((TextView) consent.findViewById(R.id.contentTv)).getText();
        // Two links, one for each 《…》 title in the consent text.
        assertEquals(2, ((Spanned) content).getSpans(0, content.length(), ClickableSpan.class).length);

        click(consent, R.id.dismissTv);
        assertFalse(consent.isShowing());
        assertTrue(Host.top() instanceof LunchActivity);
        // Refusing keeps the first-launch flag set, so the next launch still counts as the first.
        assertTrue(AppUtil.isFirst());
    }

    @Test
    public void agreeSavesConfigMakesShortcutsAndAShortcutDownloadsOnMain() {
        agreeOnFirstLaunch();
        assertFalse(AppUtil.isFirst());
        ShortcutManager shortcutManager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        // The shortcuts appear only after the config arrives, so the test waits for both of them.
        Host.until(() -> shortcutManager.getDynamicShortcuts().size() == 2);
        List<TailVo> tails = AppUtil.config().getTailVos();
        List<ShortcutInfo> shortcuts = shortcutManager.getDynamicShortcuts();
        // Shortcut i is compared with tail i of the saved config: label, download flag, both URLs
        // and tail id.
        for (int i = 0; i < 2; i++) {
            Intent intent = shortcuts.get(i).getIntent();
            assertEquals(tails.get(i).getTitle(), shortcuts.get(i).getShortLabel().toString());
            assertTrue(intent.getBooleanExtra("download", false));
            assertEquals(tails.get(i).getFace(), intent.getStringExtra("downloadUrl"));
            assertEquals(tails.get(i).getBackFace(), intent.getStringExtra("imageUrl"));
            // getLongExtra defaults to 0, so a missing extra passes only when the tail id is 0.
            assertEquals(tails.get(i).getUnloadTailId(), intent.getLongExtra("tailId", 0));
        }

        AppUtil.saveLogin(true);
        // Once logged in and past first launch, the second shortcut's intent reaches MainActivity,
        // which queues exactly one download for that tail's face URL.
        Host.launch(shortcuts.get(1).getIntent());
        MainActivity main = onTop(MainActivity.class);
        DownloadManager downloads = main.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(tails.get(1).getFace(), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void unansweredImagesWithoutProxyShowAMessage() {
        // An empty server URL leads to the generic 网络连接失败 message.
        assertEquals("网络连接失败", toastAfterAgreeingWith(""));
    }

    @Test
    public void configFailureShowsItsMessage() {
        // Port 1 on the loopback address refuses the connection, and the refusal text is what gets
        // shown.
        assertTrue(toastAfterAgreeingWith("http://127.0.0.1:1/").contains("refused"));
    }

    /** Agrees on first launch with the server setting changed, and returns the message shown. */
    private static String toastAfterAgreeingWith(String serverUrl) {
        String server = Constant.PROXY_SERVER_URL;
        try {
            Host.launch();
            Dialog consent = dialog();
            // Changed only after the dialog is up, so only the requests made on agreeing use it.
            Constant.PROXY_SERVER_URL = serverUrl;
            click(consent, R.id.confirmTv);
            Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
            // A failed request leaves the app on LunchActivity.
            assertTrue(Host.top() instanceof LunchActivity);
            return ShadowToast.getTextOfLatestToast();
        } finally {
            // Restored because the field is static and would otherwise leak into later tests.
            Constant.PROXY_SERVER_URL = server;
        }
    }
}
