/*
 * A two-button question dialog built on the dialog_question layout. The public constructor fixes
 * the logout question, and the protected one lets a subclass supply its own text. Cancel only
 * dismisses the dialog. Confirm dismisses first and then calls the listener.
 */
package com.lg.barrage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lg.barrage.R;

/**
 * Asks whether to log out; confirm closes the dialog and calls the listener.
 */
public class CancellationDlg extends Dialog {

    /**
     * The callback for the confirm button only; cancelling calls nothing.
     */
    public interface OnClickListener {
        void confirm();
    }

    public CancellationDlg(Context context, OnClickListener listener) {
        this(context, "确定要退出登录吗？", listener);
    }

    /**
     * The listener is used only when confirm is tapped, so a null listener fails at that tap, not
     * here.
     */
    protected CancellationDlg(Context context, String question, OnClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_question);
        ((TextView) findViewById(R.id.tv_question)).setText(question);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The dismiss call comes before the callback, so the dialog is already closed when the
            // listener runs.
            dismiss();
            listener.confirm();
        });
    }
}
