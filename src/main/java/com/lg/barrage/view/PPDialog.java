/*
 * Inflates the dialog_pp layout into this FrameLayout and exposes its four text views as public
 * fields. The caller fills in the texts and attaches listeners; this view handles no clicks
 * itself.
 */
package com.lg.barrage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lg.barrage.R;

/**
 * The consent view of the first launch: title, text, refuse and agree.
 */
public class PPDialog extends FrameLayout {
    public TextView titleTv;
    public TextView contentTv;
    public TextView dismissTv;
    public TextView confirmTv;

    public PPDialog(Context context) {
        super(context);
        // Passing this as the root attaches the inflated layout as a child, so the findViewById
        // calls below search within it.
        LayoutInflater.from(context).inflate(R.layout.dialog_pp, this);
        titleTv = findViewById(R.id.titleTv);
        contentTv = findViewById(R.id.contentTv);
        dismissTv = findViewById(R.id.dismissTv);
        confirmTv = findViewById(R.id.confirmTv);
    }
}
