/*
 * Turns 《…》 titles in a text into clickable spans that route to the /app/text screen through
 * ARouter, with the underline optional.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentParse {
    /**
     * The lazy match makes 《用户协议》和《隐私政策》 yield two titles instead of one span across both; an
     * empty 《》 is skipped because .+ needs at least one character.
     */
    private static final Pattern TITLE = Pattern.compile("《(.+?)》");

    public static SpannableString getRichText(Context context, String text) {
        return getRichText(context, text, false);
    }

    /**
     * Makes each 《title》 a link to /app/text: type 1 (privacy policy) for 《隐私政策》, else type 0
     * (user agreement). underline says whether the links are underlined.
     */
    public static SpannableString getRichText(Context context, String text, boolean underline) {
        SpannableString richText = new SpannableString(text);
        Matcher matcher = TITLE.matcher(text);
        while (matcher.find()) {
            // Fixed for each match, so every span keeps its own type.
            int type = matcher.group(1).equals("隐私政策") ? 1 : 0;
            richText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance().build("/app/text").withInt("type", type).navigation(context);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Applied after super, which sets the link colour and underline, so this value
                    // decides the underline.
                    ds.setUnderlineText(underline);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return richText;
    }
}
