/*
 * Adds onFeedBakc, which FeedbackPresenter calls once the feedback post succeeds.
 */
package com.miriria.base_self_innovate.mvp.feedback;

import com.miriria.base_self_innovate.mvp.BaseView;

public interface FeedbackView extends BaseView {
    void onFeedBakc();
}
