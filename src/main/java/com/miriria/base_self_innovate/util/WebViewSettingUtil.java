/*
 * Sets a WebView to decode text as UTF-8 and fit wide pages to the screen width.
 */
package com.miriria.base_self_innovate.util;

import android.webkit.WebSettings;

public class WebViewSettingUtil {
    public static void setWebViewSetting(WebSettings settings) {
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
