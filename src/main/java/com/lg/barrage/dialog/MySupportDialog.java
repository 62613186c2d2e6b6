/*
 * Builds a list dialog of the stars whose names appear in the stored hit string. It filters
 * FamousUtils.getFamous() into a new list and shows that list through a MySupportAdapter in a
 * vertical RecyclerView. The close text dismisses the dialog.
 */
package com.lg.barrage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lg.barrage.R;
import com.lg.barrage.adapter.MySupportAdapter;
import com.lg.barrage.data.FamousUtils;
import com.lg.barrage.entity.FamousEntity;
import com.lg.barrage.utils.SignUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the joined stars, those whose names SignUtil.getHit() holds.
 */
public class MySupportDialog extends Dialog {

    /**
     * The Context builds the dialog and its layout manager; the Activity is passed on to the
     * adapter.
     */
    public MySupportDialog(Context context, Activity activity) {
        super(context);
        setContentView(R.layout.dialog_my_support);
        List<FamousEntity> joined = new ArrayList<>();
        for (FamousEntity famous : FamousUtils.getFamous()) {
            // String.contains is a substring test on the whole stored string. So an empty name
            // always matches, and so does a name that occurs inside another stored name. The hit
            // string is read from PropertiesUtil again on each pass.
            if (SignUtil.getHit().contains(famous.getName())) joined.add(famous);
        }
        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(context));
        MySupportAdapter adapter = new MySupportAdapter(activity, rlv);
        rlv.setAdapter(adapter);
        // The list is built once, at construction, so later changes to the hit string do not show
        // until a new dialog is made.
        adapter.setData(joined);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
