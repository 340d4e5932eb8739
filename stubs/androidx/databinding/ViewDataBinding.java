// Stand-in for androidx.databinding.ViewDataBinding: maps a layout's views into slots and runs the bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View root;
    /** The lifecycle owner, its start listener and the (unused) property observers. */
    public d.n.k_2 j;
    public OnStartListener k_4;
    public d_2[] d_4;
    public boolean rebindPending;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.d_4 = new d_2[localFieldCount];
    }

    /**
     * Maps the views under root into numBindings slots: root at 0, a view whose id is in
     * viewsWithIds at its slot, a view tagged "binding_N" at N.
     */
    public static Object[] h(d.j.c_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID && viewsWithIds.indexOfKey(view.getId()) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Executes the bindings. */
    public abstract void b();

    /** Whether bindings are pending. */
    public abstract boolean e();

    /** Sets a variable; false when the layout has none of that id. */
    public abstract boolean k(int variableId, Object variable);

    /** Notifies that a property changed; nothing observes properties here. */
    public void a(int fieldId) {
    }

    /** Requests a rebind on the main thread. */
    public void j() {
        if (rebindPending) {
            return;
        }
        rebindPending = true;
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        rebindPending = false;
        if (e()) {
            b();
        }
    }

    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings when its lifecycle owner starts. */
    public static class OnStartListener implements Runnable {
        public final ViewDataBinding binding;

        public OnStartListener(ViewDataBinding binding, Object unused) {
            this.binding = binding;
        }

        @Override
        public void run() {
            binding.executePendingBindings();
        }
    }

    /** A property observer slot. */
    public static class d_2 {
    }
}
