package com.lg.barrage.dialog;

import android.content.Context;

/**
 * Asks whether to quit the star's support group.
 */
public class QuitSupportDialog extends CancellationDlg {

    public interface OnQuitSupportListener {
        void onQuit();
    }

    public QuitSupportDialog(Context context, OnQuitSupportListener listener) {
        super(context, "确定要退出应援团吗？", listener::onQuit);
    }
}
