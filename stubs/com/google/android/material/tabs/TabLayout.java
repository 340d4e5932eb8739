// Stand-in for Material's TabLayout: a row of text tabs; tapping one selects it, underlines it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    /** The tabs, in order. */
    public final List<g_2> a_3 = new ArrayList<>();
    /** The selection listeners. */
    public final List<d_2> F = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private boolean indicatorFullWidth = true;
    private g_2 selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(0xFF000000);
    }

    /** A new tab, not yet added. */
    public g_2 h() {
        return new g_2(this);
    }

    /** Adds the tab at the end, selecting it when asked. */
    public void a(g_2 tab, boolean setSelected) {
        tab.d = a_3.size();
        a_3.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (setSelected) {
            select(tab);
        }
    }

    /** The tab at index, or null. */
    public g_2 g(int index) {
        return index >= 0 && index < a_3.size() ? a_3.get(index) : null;
    }

    public void setTabIndicatorFullWidth(boolean fullWidth) {
        indicatorFullWidth = fullWidth;
        invalidate();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    void select(g_2 tab) {
        if (tab == selected) {
            for (d_2 listener : new ArrayList<>(F)) {
                listener.c(tab);
            }
            return;
        }
        g_2 previous = selected;
        selected = tab;
        for (g_2 each : a_3) {
            each.view.setSelected(each == tab);
            // Bolds the selected tab's text; Material's TabLayout leaves the typeface alone and
            // changes only the selected state, which drives the text colour.
            each.view.setTypeface(null, each == tab ? Typeface.BOLD : Typeface.NORMAL);
        }
        // The indicator jumps to the new tab on the next draw, where Material's TabLayout animates
        // it sliding across.
        invalidate();
        if (previous != null) {
            for (d_2 listener : new ArrayList<>(F)) {
                listener.a(previous);
            }
        }
        for (d_2 listener : new ArrayList<>(F)) {
            listener.b(tab);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected == null) {
            return;
        }
        TextView view = selected.view;
        float left = view.getLeft();
        float right = view.getRight();
        if (!indicatorFullWidth) {
            float textWidth = view.getPaint().measureText(String.valueOf(view.getText()));
            float center = (left + right) / 2;
            left = center - textWidth / 2;
            right = center + textWidth / 2;
        }
        // The indicator height is fixed at 2dp here, while Material's TabLayout takes it from an
        // attribute or the indicator drawable.
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - height, right, getHeight(), indicatorPaint);
    }

    /** A selection listener: b selected, a unselected, c reselected. */
    public interface d_2 {
        void b(g_2 tab);

        void a(g_2 tab);

        void c(g_2 tab);
    }

    /** A tab: its text view and its position d. */
    public static class g_2 {
        public int d = -1;
        final TextView view;

        g_2(TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> parent.select(this));
        }

        /** Sets the text. */
        public g_2 a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }
}
