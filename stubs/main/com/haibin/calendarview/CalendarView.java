// Stand-in for the CalendarView library (com.haibin.calendarview), which no registry serves: the
// members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The current month, a row of seven days a line; the days of the scheme map show their mark's
 * text on their colour.
 */
public class CalendarView extends LinearLayout {
    private final GridLayout days;
    private Map<String, Calendar> schemes = new HashMap<>();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(now.get(java.util.Calendar.YEAR) + "年" + (now.get(java.util.Calendar.MONTH) + 1) + "月");
        addView(title);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        // Only the current month is drawn, with no paging to other months and no day selection,
        // and the attributes are passed on without being read, unlike the library's view.
        showMonth();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        showMonth();
    }

    private void showMonth() {
        days.removeAllViews();
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int offset = month.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int count = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int cell = 0; cell < offset + count; cell++) {
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            dayView.setLines(2);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            days.addView(dayView, params);
            if (cell < offset) continue;
            Calendar day = new Calendar();
            day.setYear(month.get(java.util.Calendar.YEAR));
            day.setMonth(month.get(java.util.Calendar.MONTH) + 1);
            day.setDay(cell - offset + 1);
            Calendar scheme = schemes.get(day.toString());
            dayView.setText(day.day + (scheme == null ? "" : "\n" + scheme.scheme));
            if (scheme != null) {
                dayView.setBackgroundColor(scheme.schemeColor);
                dayView.setTextColor(Color.WHITE);
            }
        }
    }
}
