// Stand-in for the youth banner: shows one page of its adapter at a time, turns pages while started, reports taps.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class Banner extends FrameLayout {
    private static final long TURN_MILLIS = 3000;

    private final FrameLayout page;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turnPage;
    private BannerAdapter<?, ?> adapter;
    private RecyclerView.d0 holder;
    private CircleIndicator indicator;
    private int indicatorGravity = 1;
    private OnBannerListener listener;
    private int current;
    private boolean started;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new FrameLayout(context);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        adapter.banner = this;
        holder = null;
        current = 0;
        showPage();
        return this;
    }

    public Banner setIndicator(CircleIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setIndicatorGravity(indicatorGravity);
        showPage();
        return this;
    }

    /** 0 left, 1 centre, 2 right, at the bottom. */
    public Banner setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        if (indicator != null) {
            LayoutParams params = (LayoutParams) indicator.getLayoutParams();
            int horizontal = gravity == 0 ? Gravity.START : gravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            params.gravity = Gravity.BOTTOM | horizontal;
            int margin = (int) (8 * getResources().getDisplayMetrics().density);
            params.setMargins(margin, margin, margin, margin);
            indicator.setLayoutParams(params);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        started = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_MILLIS);
        return this;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    private void turnPage() {
        if (!started) {
            return;
        }
        if (count() > 1) {
            current = (current + 1) % count();
            showPage();
        }
        handler.postDelayed(turn, TURN_MILLIS);
    }

    /** Binds the current page (the adapter calls this when its data changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void showPage() {
        int count = count();
        if (current >= count) {
            current = 0;
        }
        if (indicator != null) {
            indicator.setPages(count, current);
        }
        if (count == 0) {
            page.removeAllViews();
            holder = null;
            return;
        }
        BannerAdapter raw = adapter;
        if (holder == null) {
            // Only this one holder is ever created, and each turn rebinds it with the next item.
            // No swipe gesture turns pages here, whereas the real banner shows its pages in a
            // ViewPager2 that the user can drag.
            holder = raw.onCreateHolder(page, 0);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null && current < count()) {
                    listener.OnBannerClick(adapter.getData(current), current);
                }
            });
            page.addView(holder.itemView);
        }
        raw.onBindView(holder, raw.getData(current), current, count);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
