/*
 * Shows the user agreement or privacy policy HTML in a WebView, chosen by the type extra. Type 0
 * loads the user protocol and any other value the secrecy protocol; SettingActivity's rows pass 0
 * and 1.
 */
package com.lg.barrage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.WebViewSettingUtil;
import com.lg.barrage.R;
import com.lg.barrage.databinding.ActivityTextBinding;

/**
 * 普通文本显示页面
 */
public class TextActivity extends BaseActivity {
    int type;// 0用户协议；1隐私政策
    private ActivityTextBinding textBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textBinding = DataBindingUtil.setContentView(this, R.layout.activity_text);
        textBinding.setTextHandler(new TextHandler());
        ARouter.getInstance().inject(this);
        init();
    }

    private void init() {
        // Reads the extra again with default 0, so a missing extra shows the user protocol
        // whatever inject left in type.
        type = getIntent().getIntExtra("type", 0);
        textBinding.title.setText(type == 0 ? "用户协议" : "隐私政策");
        ArticleVo articleVo = AppUtil.getProtocolVo();
        // With no stored ArticleVo only the title is set, and the WebView stays blank.
        if (articleVo != null) {
            WebViewSettingUtil.setWebViewSetting(textBinding.webView.getSettings());
            textBinding.webView.loadData(type == 0 ? articleVo.getUserProtocol() : articleVo.getSecrecyProtocol(), "text/html; charset=UTF-8", null);
        }
    }

    public class TextHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.back)
                finish();
        }
    }
}
