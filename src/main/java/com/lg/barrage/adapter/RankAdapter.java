/*
 * Fills item_rank rows from FamousEntity objects with rank, circle-cropped face, popularity and
 * name, and registers tv_hit_list in each row for item-child clicks.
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
 * @Description: 数据适配器，RankAdapter
 */
public class RankAdapter extends BGARecyclerViewAdapter<FamousEntity> {
    /**
     * Kept for Glide, which scopes each image load to this context.
     */
    private Context context;

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // The super call keeps any child listeners the base adapter registers before the hit-list
        // view is added.
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_hit_list);
    }

    public RankAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_rank);

        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FamousEntity model) {
        // Appending "" turns the number into its text, so a rank of 3 shows as "3"; popularity
        // below is handled the same way.
        helper.setText(R.id.tv_rank, model.getRank()+"");
        // Same circular Glide load as the support list; into() drops any earlier request on a
        // recycled row's view.
        Glide.with(context)
                .load(model.getFace())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.getImageView(R.id.img_head));
        helper.setText(R.id.tv_popularity, model.getPopular()+"");
        helper.setText(R.id.tv_name, model.getName());
    }
}
