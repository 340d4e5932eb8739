// Stand-in for BaseRecyclerViewAdapterHelper's BaseSectionQuickAdapter: header items get their own layout and a whole grid row.
package c.a.a.a.a;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class d_2<T extends c.a.a.a.a.h.a, VH extends RecyclerView.d0> extends a<T, VH> {
    public static final int HEADER_TYPE = 0x10000111;

    private final int sectionHeadResId;

    public d_2(int sectionHeadResId, int layoutResId, List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHeader(VH holder, T item);

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).isHeader() ? HEADER_TYPE : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == HEADER_TYPE ? sectionHeadResId : super.getLayoutId(viewType);
    }

    @Override
    public boolean isFullRow(int position) {
        return getData().get(position).isHeader();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(BaseViewHolder holder, Object item) {
        if (((T) item).isHeader()) {
            convertHeader((VH) holder, (T) item);
        } else {
            super.convert(holder, item);
        }
    }
}
