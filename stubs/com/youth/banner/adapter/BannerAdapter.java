// Stand-in for the youth banner's BannerAdapter: makes and binds the page views over a live data list.
package com.youth.banner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.d0> {
    protected List<T> mDatas;
    /** The banner showing this adapter; set by Banner.setAdapter. */
    public Banner banner;

    public BannerAdapter(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    public int getRealCount() {
        return mDatas.size();
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public void notifyDataSetChanged() {
        if (banner != null) {
            banner.showPage();
        }
    }
}
