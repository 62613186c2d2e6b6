/*
 * Shows the agreement notice and a login button. Login only proceeds when the checkbox is ticked;
 * it then stores a logged-in flag through AppUtil, opens the /app/main route and closes this
 * screen.
 */
package com.lg.barrage.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.ContentParse;
import com.lg.barrage.R;
import com.lg.barrage.databinding.ActivityLoginBinding;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding loginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginBinding.setLoginHandler(new LoginHandler());
        init();
    }

    private void init() {
        // The rich text is built from the protocol tip title; LinkMovementMethod is needed for
        // links inside it to react to taps.
        ArticleVo articleVo = AppUtil.getProtocolVo();
        loginBinding.tvContent.setText(ContentParse.getRichText(LoginActivity.this, articleVo.getPactTipTitle(), true));
        loginBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        loginBinding.llContent.setVisibility(View.VISIBLE);
        // The same reminder toast appears when the screen opens and again on any login attempt
        // with the box unticked.
        showCustomToast(getString(R.string.pleaseRedUP));
    }

    public class LoginHandler {

        public void onClick(View view) {
            if (view.getId() == R.id.loginBtn) {
                if (!loginBinding.checkbox.isChecked()) {
                    showCustomToast(getString(R.string.pleaseRedUP));
                    return;
                }
                AppUtil.saveLogin(true);
                // Calling finish after navigating removes the login screen, so back from main does
                // not return to it.
                ARouter.getInstance().build("/app/main").navigation();
                finish();
            }
        }
    }

}
