/*
 * Builds a popularity ranking from FamousUtils.getFamous(). init gives each entity a popularity
 * from the fixed descending table and a rank by position, moves the first three into rank1–rank3
 * for the header view, and hands the rest to a RankAdapter list below that header. Header buttons
 * and list item buttons both open the "/app/support" route with the chosen entity under
 * REQUEST_CODE. When that screen returns RESULT_OK, this activity passes RESULT_OK on to its own
 * caller and closes. RankHandler serves the data-bound back, setting, support and week/month tab
 * clicks.
 */
package com.lg.barrage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lg.barrage.R;
import com.lg.barrage.adapter.RankAdapter;
import com.lg.barrage.data.FamousUtils;
import com.lg.barrage.databinding.ActivityRankBinding;
import com.lg.barrage.dialog.MySupportDialog;
import com.lg.barrage.entity.FamousEntity;

import java.util.ArrayList;
import java.util.Random;

public class RankActivity extends BaseActivity implements BGAOnItemChildClickListener {
    private ActivityRankBinding rankBinding;

    private RankAdapter adapter;
    /**
     * Popularity by position: index i goes to the entity ranked i+1, so the values are already in
     * descending order. The table holds 30 values, and init reads one for each famous entity.
     */
    private Integer[] popularityValue = new Integer[]{9874, 9705, 9123, 9106, 9025, 8962, 8925, 8597, 8413, 8342, 8067, 7752, 7661, 7649, 7599,
            7561, 7485, 7426, 7392, 7392,  7331, 7281, 7274, 7172, 7117, 7071, 7048, 7030, 7001, 6985};
    /**
     * Top three entities, taken out of data in init and shown only in the header.
     */
    private FamousEntity rank1, rank2, rank3;
    /**
     * After init this holds the entities ranked 4 and below, and list positions index into it.
     */
    private ArrayList<FamousEntity> data = new ArrayList<>();
    /**
     * This is the request code for the support screen, used by the navigation calls and
     * onActivityResult.
     */
    private final int REQUEST_CODE = 401;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankBinding = DataBindingUtil.setContentView(this, R.layout.activity_rank);
        rankBinding.setRankHandler(new RankHandler());
        init();
    }

    private void init() {
        // Needs at least three entities and no more than popularityValue.length, because the loop
        // indexes the table by position and the three removals below each read index 0.
        data.addAll(FamousUtils.getFamous());
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPopular(popularityValue[i]);
            data.get(i).setRank(i + 1);
        }
        // Each remove(0) shifts the list, so reading index 0 three times takes ranks 1, 2 and 3 in
        // order; afterwards data.get(0) is rank 4.
        rank1 = data.get(0);
        data.remove(0);
        rank2 = data.get(0);
        data.remove(0);
        rank3 = data.get(0);
        data.remove(0);
        adapter = new RankAdapter(this, rankBinding.rlv);
        rankBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_rank, rankBinding.rlv, false);
        adapter.addHeaderView(headerView);
        // The RecyclerView gets the header-and-footer wrapper rather than adapter itself, so
        // headerView shows as the first row above the items from data.
        rankBinding.rlv.setAdapter(adapter.getHeaderAndFooterAdapter());
        adapter.setData(data);
        adapter.setOnItemChildClickListener(this);

        ImageView imgContent = headerView.findViewById(R.id.img_content);
        // rank1's face fills the header background centre-cropped, while the three avatars below
        // use a circle crop.
        Glide.with(this).load(rank1.getFace()).centerCrop().into(imgContent);
        ImageView imgHead1 = headerView.findViewById(R.id.img_head1);
        ImageView imgHead2 = headerView.findViewById(R.id.img_head2);
        ImageView imgHead3 = headerView.findViewById(R.id.img_head3);
        Glide.with(this).load(rank1.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead1);
        Glide.with(this).load(rank2.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead2);
        Glide.with(this).load(rank3.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead3);
        TextView tvName1 = headerView.findViewById(R.id.tv_name1);
        TextView tvName2 = headerView.findViewById(R.id.tv_name2);
        TextView tvName3 = headerView.findViewById(R.id.tv_name3);
        tvName1.setText(rank1.getName());
        tvName2.setText(rank2.getName());
        tvName3.setText(rank3.getName());
        TextView tvPopularity1 = headerView.findViewById(R.id.tv_popularity1);
        TextView tvPopularity2 = headerView.findViewById(R.id.tv_popularity2);
        TextView tvPopularity3 = headerView.findViewById(R.id.tv_popularity3);
        // Appending "" turns the int into a String, so setText shows the number instead of
        // treating it as a resource id.
        tvPopularity1.setText(rank1.getPopular() + "");
        tvPopularity2.setText(rank2.getPopular() + "");
        tvPopularity3.setText(rank3.getPopular() + "");

        // One listener serves all three header buttons and tells them apart by view id.
        headerView.findViewById(R.id.tv_hit1).setOnClickListener(hitListener);
        headerView.findViewById(R.id.tv_hit2).setOnClickListener(hitListener);
        headerView.findViewById(R.id.tv_hit3).setOnClickListener(hitListener);
    }

    /**
     * Maps each header button to its entity, tv_hit1 to rank1 and so on; the request code lets
     * onActivityResult recognise the support screen's reply.
     */
    private View.OnClickListener hitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_hit1:
                    ARouter.getInstance().build("/app/support").withSerializable("famous", rank1).navigation(RankActivity.this, REQUEST_CODE);
                    break;
                case R.id.tv_hit2:
                    ARouter.getInstance().build("/app/support").withSerializable("famous", rank2).navigation(RankActivity.this, REQUEST_CODE);
                    break;
                case R.id.tv_hit3:
                    ARouter.getInstance().build("/app/support").withSerializable("famous", rank3).navigation(RankActivity.this, REQUEST_CODE);
                    break;
            }
        }
    };

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
        // Only the tv_hit_list child reacts; i indexes data, which no longer holds the top three.
        if (view.getId() == R.id.tv_hit_list)
            ARouter.getInstance().build("/app/support").withSerializable("famous", data.get(i)).navigation(this, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SupportActivity sets RESULT_OK when its finish button is pressed; this passes it up one
        // level and closes the ranking too.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public class RankHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.img_setting:
                    ARouter.getInstance().build("/app/setting").navigation();
                    break;
                case R.id.img_support:
                    new MySupportDialog(RankActivity.this, RankActivity.this).show();
                    break;
                // The tab swaps which underline is visible and which label is white. It then shows
                // a progress dialog for 1500 to 3499 ms (nextInt(2000) gives 0–1999) before
                // dismissing it and reattaching the same adapter, so the list data does not
                // change.
                case R.id.ll_week:
                    rankBinding.viewWeek.setVisibility(View.VISIBLE);
                    rankBinding.tvWeek.setTextColor(Color.WHITE);
                    rankBinding.viewMonth.setVisibility(View.INVISIBLE);
                    rankBinding.tvMonth.setTextColor(0xFFB3B3B3);
                    showProgressDlg();
                    rankBinding.viewMonth.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dissmissProgressDlg();
                            rankBinding.rlv.setAdapter(adapter.getHeaderAndFooterAdapter());
                        }
                    }, new Random().nextInt(2000) + 1500);
                    break;
                // Mirror of ll_week with the week and month roles swapped.
                case R.id.ll_month:
                    rankBinding.viewMonth.setVisibility(View.VISIBLE);
                    rankBinding.tvMonth.setTextColor(Color.WHITE);
                    rankBinding.viewWeek.setVisibility(View.INVISIBLE);
                    rankBinding.tvWeek.setTextColor(0xFFB3B3B3);
                    showProgressDlg();
                    rankBinding.viewMonth.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dissmissProgressDlg();
                            rankBinding.rlv.setAdapter(adapter.getHeaderAndFooterAdapter());
                        }
                    }, new Random().nextInt(2000) + 1500);
                    break;
                default:
            }
        }
    }
}
