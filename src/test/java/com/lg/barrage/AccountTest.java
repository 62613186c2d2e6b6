/*
 * Checks the login and settings flows end to end. On first launch it checks the login tip's links
 * and that login needs the agreement box ticked. From a logged-in launch it checks the feedback
 * form, the two protocol screens and logout, which clears the login and the sign records.
 */
package com.lg.barrage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lg.barrage.activity.FeedbackActivity;
import com.lg.barrage.activity.LoginActivity;
import com.lg.barrage.activity.MainActivity;
import com.lg.barrage.activity.RankActivity;
import com.lg.barrage.activity.SettingActivity;
import com.lg.barrage.activity.TextActivity;
import com.lg.barrage.utils.SignUtil;
import com.miriria.base_self_innovate.util.AppUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.host.Host;

public class AccountTest extends AppTest {

    @Test
    public void loginNeedsTheBoxTickedAndTheTipLinksOpenTheTexts() {
        LoginActivity login = agreeOnFirstLaunch();
        // The please-read toast is already the latest one when the login screen opens after
        // consent.
        assertEquals(login.getString(R.string.pleaseRedUP), ShadowToast.getTextOfLatestToast());
        TextView tip = login.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        // The second link in the tip is the one for 《隐私政策》, so it opens TextActivity with that
        // title.
        links[1].onClick(tip);
        assertEquals("隐私政策", ((TextView) onTop(TextActivity.class).findViewById(R.id.title)).getText().toString());
        click(Host.top(), R.id.back);

        // Reset so the next toast check cannot pass on the earlier toast.
        ShadowToast.reset();
        click(login, R.id.loginBtn);
        assertEquals(login.getString(R.string.pleaseRedUP), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.getLogin());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // With the box ticked, login opens MainActivity, stores the login and finishes
        // LoginActivity.
        click(login, R.id.loginBtn);
        onTop(MainActivity.class);
        assertTrue(AppUtil.getLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void settingsOpenFeedbackAndTextsAndLogoutClearsAll() throws Exception {
        click(launchLoggedIn(), R.id.tv_rank);
        click(onTop(RankActivity.class), R.id.img_setting);
        SettingActivity setting = onTop(SettingActivity.class);

        click(setting, R.id.ll_feedback);
        FeedbackActivity feedback = onTop(FeedbackActivity.class);
        // An empty form is refused with a toast before anything is sent.
        click(feedback, R.id.sendTv);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedbackEt)).setText("弹幕太少");
        ((EditText) feedback.findViewById(R.id.phoneEt)).setText("13800000000");
        click(feedback, R.id.sendTv);
        // The screen finishes only after the post returns, so the toast and the backend's record
        // are checked after this point.
        Host.until(feedback::isFinishing);
        assertEquals("已收到您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("弹幕太少", Host.backend().feedbacks.get(Host.backend().feedbacks.size() - 1).get("content"));

        String[] titles = {"用户协议", "隐私政策"};
        int[] entries = {R.id.ll_user, R.id.ll_privance};
        // Indexes 0 and 1 match the text types, user agreement and privacy policy; each title must
        // also appear in the HTML the WebView loaded.
        for (int type = 0; type < 2; type++) {
            click(setting, entries[type]);
            TextActivity text = onTop(TextActivity.class);
            assertEquals(titles[type], ((TextView) text.findViewById(R.id.title)).getText().toString());
            assertTrue(shadowOf((android.webkit.WebView) text.findViewById(R.id.webView)).getLastLoadData().data.contains(titles[type]));
            click(text, R.id.back);
        }

        SignUtil.setHit("杨幂");
        SignUtil.setSignTime("杨幂", "2026-12-01");
        click(setting, R.id.tv_quit);
        click(dialog(), R.id.tv_confirm);
        onTop(LoginActivity.class);
        assertFalse(AppUtil.getLogin());
        // Concatenation proves that both are empty strings, since a null would show up as "null".
        assertEquals("", SignUtil.getHit() + SignUtil.getSignTime("杨幂"));
        assertTrue(setting.isFinishing());
    }
}
