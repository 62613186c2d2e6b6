/*
 * Binds each FamousEntity to an item_my_support row, showing its name and its face image loaded by
 * Glide and cropped to a circle.
 */
package com.lg.barrage.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lg.barrage.R;
import com.lg.barrage.entity.FamousEntity;

/**
 * @Description: 数据适配器，MySupportAdapter
 */
public class MySupportAdapter extends BGARecyclerViewAdapter<FamousEntity> {
    /**
     * Kept only to start Glide loads, which Glide ties to this context.
     */
    private Context context;

    public MySupportAdapter(Context context, RecyclerView recyclerView) {
        // The base adapter inflates this layout for every row.
        super(recyclerView, R.layout.item_my_support);

        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FamousEntity model) {
        helper.setText(R.id.tv_name, model.getName());
        // into() on a recycled row's ImageView replaces that view's earlier request, so a reused
        // row does not keep the previous item's face.
        Glide.with(context)
                .load(model.getFace())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.getImageView(R.id.img_head));
    }
}
