/*
 * Posts feedback text and a phone number for a FeedbackView. onBegin runs here and the post runs
 * on GetUrlUtils.EXECUTOR. Then onFinish runs, followed by onFeedBakc on success or onMessageShow
 * on an IOException, both posted through runOnMain.
 */
package com.miriria.base_self_innovate.mvp.feedback;

import com.miriria.base_self_innovate.base_network.GetUrlUtils;

import java.io.IOException;
import java.net.URLEncoder;

public class FeedbackPresenter {
    private final FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    /**
     * Posts the feedback off the main thread; onFeedBakc, or onMessageShow with the server's
     * message, follows on the main thread.
     */
    public void feedBack(String content, String phone) {
        view.onBegin();
        GetUrlUtils.EXECUTOR.execute(() -> {
            try {
                // Both values are URL-encoded into form pairs, so a space becomes + and an & or =
                // in the text cannot split the pairs; the parsed reply is thrown away.
                GetUrlUtils.request("api/feedback", "content=" + URLEncoder.encode(content, "UTF-8")
                        + "&phone=" + URLEncoder.encode(phone, "UTF-8"), Object.class);
                GetUrlUtils.runOnMain(() -> {
                    view.onFinish();
                    view.onFeedBakc();
                });
            } catch (IOException e) {
                GetUrlUtils.runOnMain(() -> {
                    view.onFinish();
                    view.onMessageShow(e.getMessage());
                });
            }
        });
    }
}
