/*
 * Shows one famous entity's support page. After ARouter injects famous, init fills in name, rank,
 * popularity, a circle avatar and a blurred background, and decides from SignUtil whether the user
 * has joined this entity's group. Joining, leaving, signing in and finishing all rewrite
 * SignUtil's per-name strings: the joined-names string and comma-separated date lists for sign-ins
 * and bullets. initSignData turns the sign-in list into marked calendar days and a count. The
 * finish button returns RESULT_OK, which RankActivity passes on to its own caller.
 */
package com.lg.barrage.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.LogUtil;
import com.miriria.base_self_innovate.util.StringUtil;
import com.haibin.calendarview.Calendar;
import com.lg.barrage.R;
import com.lg.barrage.databinding.ActivitySupportBinding;
import com.lg.barrage.dialog.QuitSupportDialog;
import com.lg.barrage.entity.FamousEntity;
import com.lg.barrage.utils.BlurBitmap;
import com.lg.barrage.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 明星应援界面
 */
public class SupportActivity extends BaseActivity {
    /**
     * Package-private so the injector in the same package can assign it.
     */
    FamousEntity famous;
    private ActivitySupportBinding supportBinding;

    /**
     * True while the join panel shows; the quit dialog checks it to refuse leaving a group that
     * was never joined.
     */
    private boolean unJoin = false;// 判断当前未加入应援团

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportBinding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        supportBinding.setSupportHandler(new SupportHandler());
        // Must run before init, which reads famous.
        ARouter.getInstance().inject(this);
        init();
        initSignData();
    }

    private void init() {
        supportBinding.tvName.setText(famous.getName());
        Glide.with(this).load(famous.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(supportBinding.imgHead);
        // A second load fetches the raw bitmap so it can be blurred with BlurBitmap before being
        // set on imgContent.
        Glide.with(this).asBitmap().load(famous.getFace()).centerCrop().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                supportBinding.imgContent.setImageBitmap(BlurBitmap.blur(SupportActivity.this, resource));
            }
        });
        supportBinding.tvRank.setText(famous.getRank() + "");
        supportBinding.tvPopularityValue.setText(famous.getPopular() + "");
        // Joined means the name occurs anywhere in the hit string; names are stored one after
        // another with no separator, so this is a substring test.
        if (StringUtil.isNotBlank(SignUtil.getHit()) && SignUtil.getHit().indexOf(famous.getName()) != -1) {
            supportBinding.llSigned.setVisibility(View.VISIBLE);
            // If today's date string is already in the sign-in list, the sign button is disabled,
            // so each day can be signed once; the next check does the same for the finish button
            // with the bullet list.
            if (SignUtil.getSignTime(famous.getName()).indexOf(StringUtil.getDateTime(System.currentTimeMillis())) != -1) {
                supportBinding.tvSign.setEnabled(false);
                supportBinding.tvSign.setBackgroundResource(R.drawable.btn_unenable);
            }
            if (SignUtil.getBulletTime(famous.getName()).indexOf(StringUtil.getDateTime(System.currentTimeMillis())) != -1) {
                supportBinding.tvFinish.setEnabled(false);
                supportBinding.tvFinish.setBackgroundResource(R.drawable.btn_unenable);
            }
        } else {
            supportBinding.llJoin.setVisibility(View.VISIBLE);
            unJoin = true;
        }
    }

    private void initSignData() {
        Map<String, Calendar> map = new HashMap<>();
        // A blank sign-in list returns early and leaves the calendar marks and the count as they
        // were.
        if (StringUtil.isBlank(SignUtil.getSignTime(famous.getName()))) return;
        String[] ss = SignUtil.getSignTime(famous.getName()).split(",");
        LogUtil.e(ss.length + "   " + SignUtil.getSignTime(famous.getName()));
        if (ss.length > 0) {
            for (int i = 0; i < ss.length; i++) {
                // Each entry is parsed by position, with chars 0–3 the year, 5–6 the month and 8–9
                // the day, so entries must keep StringUtil.getDateTime's fixed-width layout. Days
                // whose Calendar toString values are equal collapse into one map entry.
                if (StringUtil.isNotBlank(ss[i])) {
                    map.put(getSchemeCalendar(Integer.parseInt(ss[i].substring(0, 4)), Integer.parseInt(ss[i].substring(5, 7)),
                            Integer.parseInt(ss[i].substring(8, 10)), 0xFFFF6926, "已签").toString(), getSchemeCalendar(Integer.parseInt(ss[i].substring(0, 4)),
                            Integer.parseInt(ss[i].substring(5, 7)), Integer.parseInt(ss[i].substring(8, 10)), 0xFFFF6926, "已签"));
                }
            }
            supportBinding.calendarView.setSchemeDate(map);
        }
        // The count is the number of comma-separated entries, blank ones included.
        supportBinding.tvSignNum.setText("已签到" + ss.length + "天");
    }

    /**
     * 创建带签到标记的日期
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // The scheme colour and text are what the calendar draws on a marked day; the only caller
        // passes the same colour and text for every day.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    public class SupportHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_close:
                    supportBinding.llCalendar.setVisibility(View.GONE);
                    break;
                case R.id.tv_join:
                    // Joining swaps the join panel for the signed panel and appends the name to
                    // the hit string with no separator.
                    supportBinding.llJoin.setVisibility(View.GONE);
                    supportBinding.llSigned.setVisibility(View.VISIBLE);
                    unJoin = false;
                    if (StringUtil.isBlank(SignUtil.getHit())) {
                        SignUtil.setHit(famous.getName());
                    } else {
                        SignUtil.setHit(SignUtil.getHit() + famous.getName());
                    }
                    break;
                case R.id.icon_more:
                    new QuitSupportDialog(SupportActivity.this, new QuitSupportDialog.OnQuitSupportListener() {
                        @Override
                        public void onQuit() {
                            // Leaving clears both date lists for this name, removes every
                            // occurrence of the name from the hit string and closes the page.
                            if (unJoin) {
                                showCustomToast("未加入应援团");
                            } else {
                                SignUtil.setBulletTime(famous.getName(), "");
                                SignUtil.setSignTime(famous.getName(), "");
                                SignUtil.setHit(SignUtil.getHit().replace(famous.getName(), ""));
                                finish();
                            }
                        }
                    }).show();
                    break;
                case R.id.tv_sign:
                    // The button is disabled first. Then today's date is appended, with no comma
                    // before the first entry, and the calendar is reloaded and opened.
                    supportBinding.tvSign.setEnabled(false);
                    supportBinding.tvSign.setBackgroundResource(R.drawable.btn_unenable);
                    if (StringUtil.isBlank(SignUtil.getSignTime(famous.getName()))) {
                        SignUtil.setSignTime(famous.getName(), StringUtil.getDateTime(System.currentTimeMillis()));
                    } else {
                        SignUtil.setSignTime(famous.getName(), SignUtil.getSignTime(famous.getName()) + "," + StringUtil.getDateTime(System.currentTimeMillis()));
                    }
                    showCustomToast("签到成功");
                    initSignData();
                    supportBinding.llCalendar.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_finish:
                    // Same append pattern for the bullet list; the RESULT_OK set next makes
                    // RankActivity close as well.
                    if (StringUtil.isBlank(SignUtil.getBulletTime(famous.getName()))) {
                        SignUtil.setBulletTime(famous.getName(), StringUtil.getDateTime(System.currentTimeMillis()));
                    } else {
                        SignUtil.setBulletTime(famous.getName(), SignUtil.getBulletTime(famous.getName()) + "," + StringUtil.getDateTime(System.currentTimeMillis()));
                    }
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.ll_sign:
                    supportBinding.llCalendar.setVisibility(View.VISIBLE);
                    break;
                case R.id.img_back:
                    finish();
                    break;
            }
        }
    }
}
