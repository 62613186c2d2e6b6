/*
 * Shows the feedback screen, reads the text and phone fields through the data binding, and passes
 * them to FeedbackPresenter. The presenter reports success back through onFeedBakc, which confirms
 * with a toast and closes the screen.
 */
package com.lg.barrage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.mvp.feedback.FeedbackPresenter;
import com.miriria.base_self_innovate.mvp.feedback.FeedbackView;
import com.miriria.base_self_innovate.util.StringUtil;
import com.lg.barrage.R;
import com.lg.barrage.databinding.ActivityFeedbackBinding;

@Route(path = "/app/feedback")
public class FeedbackActivity extends BaseActivity implements FeedbackView {

    private ActivityFeedbackBinding feedbackBinding;

    private FeedbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        feedbackBinding.setFeedback(new FeedbackHandler());
        presenter = new FeedbackPresenter(this);
    }

    /**
     * Click target for the layout; only the back and send view ids are acted on, and any other id
     * is ignored.
     */
    public class FeedbackHandler{

        public void onClick(View view){
            int id = view.getId();
            if (id == R.id.backTv) {
                finish();
            } else if (id == R.id.sendTv) {
                // Content that StringUtil.isBlank rejects stops here with a toast; the phone field
                // is not checked and is sent as typed, even when empty.
                if(StringUtil.isBlank(feedbackBinding.feedbackEt.getText().toString())){
                    showCustomToast("请填写内容");
                    return;
                }
                presenter.feedBack(feedbackBinding.feedbackEt.getText().toString(),feedbackBinding.phoneEt.getText().toString());
            }
        }
    }

    @Override
    public void onFeedBakc() {
        showCustomToast("已收到您的反馈");
        finish();
    }

    /**
     * The begin, finish and message callbacks from the presenter are left empty, so no progress or
     * error text is shown here.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {

    }
}
