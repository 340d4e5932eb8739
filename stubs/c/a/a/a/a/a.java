// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: one item layout, a live data list, item and child clicks, load-more.
package c.a.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * VH is bounded by RecyclerView.d0 (not BaseViewHolder) so that convert(VH, T) and the untyped
 * convert(BaseViewHolder, Object) below differ in erasure; the adapter only ever makes BaseViewHolders.
 */
public abstract class a<T, VH extends RecyclerView.d0> extends RecyclerView.g<VH> {
    private final int layoutResId;
    private List<T> data;
    private c.a.a.a.a.i.d_2 itemClickListener;
    private c.a.a.a.a.i.b itemChildClickListener;
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private c.a.a.a.a.k.b loadMoreModule;

    public a(int layoutResId) {
        this(layoutResId, null);
    }

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
    }

    public List<T> getData() {
        return data;
    }

    public void setNewInstance(List<T> list) {
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(c.a.a.a.a.i.d_2 listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(c.a.a.a.a.i.b listener) {
        itemChildClickListener = listener;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public c.a.a.a.a.k.b getLoadMoreModule() {
        if (loadMoreModule == null) {
            loadMoreModule = new c.a.a.a.a.k.b(this);
        }
        return loadMoreModule;
    }

    protected abstract void convert(VH holder, T item);

    /** The untyped step between binding and convert(VH, T). */
    @SuppressWarnings("unchecked")
    protected void convert(BaseViewHolder holder, Object item) {
        convert((VH) holder, (T) item);
    }

    /** The layout of the given view type. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    /** Makes the holder of an inflated item view. */
    @SuppressWarnings("unchecked")
    protected VH createHolder(View view, int layoutId) {
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        VH holder = createHolder(view, layoutId);
        // Read at click time: a listener may be set after the list has made its item views.
        view.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.a(this, v, holder.getAdapterPosition());
            }
        });
        if (itemChildClickListener != null) {
            for (int id : childClickViewIds) {
                View child = view.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(v -> itemChildClickListener.a(this, v, holder.getAdapterPosition()));
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert((BaseViewHolder) holder, (Object) data.get(position));
    }

    @Override
    public void onReachedEnd(boolean notFull) {
        if (loadMoreModule != null) {
            loadMoreModule.reachedEnd(notFull);
        }
    }
}
