/*
 * Checks the rank screens. It covers the list after a tab switch, and support for the
 * fourth-ranked star through joining, signing, finishing, quitting and the joined list. openRank4
 * is the shared path from MainActivity into that star's support screen, and the sign records are
 * checked through SignUtil.
 */
package com.lg.barrage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lg.barrage.activity.MainActivity;
import com.lg.barrage.activity.RankActivity;
import com.lg.barrage.activity.SupportActivity;
import com.lg.barrage.utils.SignUtil;
import com.miriria.base_self_innovate.util.StringUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import stub.host.Host;

public class RankTest extends AppTest {

    private static String text(Activity activity, View parent, int id) {
        // With a null parent, the view is looked up in the activity.
        return ((TextView) (parent == null ? activity.findViewById(id) : parent.findViewById(id))).getText().toString();
    }

    /**
     * Opens the rank from main, then the support screen of the list's first star, rank 4.
     */
    private static SupportActivity openRank4() {
        click(onTop(MainActivity.class), R.id.tv_rank);
        RecyclerView list = onTop(RankActivity.class).findViewById(R.id.rlv);
        // Position 0 is the header holding the top three, so position 1 is rank 4.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("4", text(null, row, R.id.tv_rank));
        assertEquals("9106", text(null, row, R.id.tv_popularity));
        // The row's button opens support for that row's star, which is checked by matching names.
        row.findViewById(R.id.tv_hit_list).performClick();
        SupportActivity support = onTop(SupportActivity.class);
        assertEquals(text(null, row, R.id.tv_name), text(support, null, R.id.tv_name));
        return support;
    }

    @Test
    public void rankShowsTopThreeInTheHeaderThenTheRestOnceAfterASecondLaunchAndAfterATab() {
        launchLoggedIn();
        // A second launch on top of the first, so the count below also covers a repeated launch.
        Host.launch();
        click(onTop(MainActivity.class), R.id.tv_rank);
        RankActivity rank = onTop(RankActivity.class);
        click(rank, R.id.ll_month);
        // Switching to the month tab shows a loading dialog at once.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Advances the main looper's clock by 4 seconds, past the time the dialog stays up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = rank.findViewById(R.id.rlv);
        // One header row plus 27 star rows, each listed once.
        assertEquals(1 + 27, list.getAdapter().getItemCount());
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("9874", text(null, header, R.id.tv_popularity1));
        assertEquals("9123", text(null, header, R.id.tv_popularity3));
        // The second-place button in the header opens that star's support screen.
        header.findViewById(R.id.tv_hit2).performClick();
        assertEquals(text(null, header, R.id.tv_name2), text(onTop(SupportActivity.class), null, R.id.tv_name));
    }

    @Test
    public void joinSignAndFinishCloseSupportAndRankAndSigningWaitsForTomorrow() {
        launchLoggedIn();
        SupportActivity support = openRank4();
        String name = text(support, null, R.id.tv_name);
        click(support, R.id.tv_join);
        click(support, R.id.tv_sign);
        // One sign counts as one day, after which the button stays off for the rest of the day.
        assertEquals("已签到1天", text(support, null, R.id.tv_sign_num));
        assertFalse(support.findViewById(R.id.tv_sign).isEnabled());
        ArrayList<View> marks = new ArrayList<>();
        support.findViewById(R.id.calendar_view).findViewsWithText(marks, "已签", View.FIND_VIEWS_WITH_TEXT);
        String today = StringUtil.getDateTime(System.currentTimeMillis());
        // The mark reads the day of month and then 已签 on a new line; parseInt drops a leading
        // zero, so a dd of 05 gives 5.
        assertEquals(Integer.parseInt(today.substring(8)) + "\n已签", ((TextView) marks.get(0)).getText().toString());
        assertEquals(1, marks.size());

        click(support, R.id.tv_finish);
        onTop(MainActivity.class);
        // Finishing returns RESULT_OK and records today as the star's bullet time; reopening then
        // keeps both sign and finish disabled.
        assertEquals(Activity.RESULT_OK, shadowOf(support).getResultCode());
        assertEquals(today, SignUtil.getBulletTime(name));

        SupportActivity again = openRank4();
        assertFalse(again.findViewById(R.id.tv_sign).isEnabled());
        assertFalse(again.findViewById(R.id.tv_finish).isEnabled());
    }

    @Test
    public void quitNeedsJoiningAndClearsTheRecordsAndMySupportListsTheJoined() {
        launchLoggedIn();
        SupportActivity support = openRank4();
        String name = text(support, null, R.id.tv_name);
        click(support, R.id.icon_more);
        // Quitting before joining only shows 未加入应援团 and keeps the screen open.
        click(dialog(), R.id.tv_confirm);
        assertEquals("未加入应援团", ShadowToast.getTextOfLatestToast());
        assertFalse(support.isFinishing());

        click(support, R.id.tv_join);
        click(support, R.id.tv_sign);
        click(support, R.id.img_back);
        click(onTop(RankActivity.class), R.id.img_support);
        Dialog mySupport = dialog();
        RecyclerView joined = mySupport.findViewById(R.id.rlv);
        // After joining, the my-support dialog lists exactly that one star.
        assertEquals(1, joined.getAdapter().getItemCount());
        assertEquals(name, text(null, joined.getChildAt(0), R.id.tv_name));
        click(mySupport, R.id.tv_close);

        // Going back from RankActivity lets openRank4 start on MainActivity again.
        click(Host.top(), R.id.img_back);
        support = openRank4();
        click(support, R.id.icon_more);
        click(dialog(), R.id.tv_confirm);
        assertTrue(support.isFinishing());
        // Concatenation shows all three records are empty strings, since a null would appear as
        // "null".
        assertEquals("", SignUtil.getHit() + SignUtil.getSignTime(name) + SignUtil.getBulletTime(name));
    }
}
