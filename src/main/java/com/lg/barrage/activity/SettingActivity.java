/*
 * Settings screen whose data-bound SettingHandler routes clicks. Back closes the screen and
 * feedback opens "/app/feedback". The two text rows open "/app/text" with type 1 or 0, which
 * selects the page TextActivity shows. Quit asks for confirmation through CancellationDlg before
 * logging out.
 */
package com.lg.barrage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.util.ActivityCollector;
import com.miriria.base_self_innovate.util.AppUtil;
import com.lg.barrage.R;
import com.lg.barrage.data.FamousUtils;
import com.lg.barrage.databinding.ActivitySettingBinding;
import com.lg.barrage.dialog.CancellationDlg;
import com.lg.barrage.utils.SignUtil;

public class SettingActivity extends AppCompatActivity {
    private ActivitySettingBinding settingBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setSettingHandler(new SettingHandler());
    }

    public class SettingHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.ll_feedback:
                    ARouter.getInstance().build("/app/feedback").navigation();
                    break;
                case R.id.ll_privance:
                    ARouter.getInstance().build("/app/text").withInt("type", 1).navigation();
                    break;
                case R.id.ll_user:
                    ARouter.getInstance().build("/app/text").withInt("type", 0).navigation();
                    break;
                case R.id.tv_quit:
                    new CancellationDlg(SettingActivity.this, new CancellationDlg.OnClickListener() {
                        @Override
                        public void confirm() {
                            // Logging out clears the login flag and the joined-names string, then,
                            // for every famous entity, its sign and bullet date lists, so the next
                            // login starts with no joined groups. It then closes every tracked
                            // activity and opens the login route.
                            AppUtil.saveLogin(false);
                            SignUtil.setHit("");
                            // Names are the keys SignUtil stores the per-entity date lists under;
                            // getFamous() is called again on each step.
                            for (int i = 0; i < FamousUtils.getFamous().size(); i++) {
                                SignUtil.setSignTime(FamousUtils.getFamous().get(i).getName(), "");
                                SignUtil.setBulletTime(FamousUtils.getFamous().get(i).getName(), "");
                            }
                            ActivityCollector.clearAll();
                            ARouter.getInstance().build("/app/login").navigation();
                            finish();
                        }
                    }).show();
                    break;
            }
        }
    }
}
