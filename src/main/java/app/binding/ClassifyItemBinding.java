/*
 * Binds one ClassifyModel to a card row: an image set through ClassifyAdapter.setImageUrl and a
 * name text. k with variable id 2 stores the model and sets dirty bit 1, and the constructor sets
 * bit 2. b takes and clears the flags under the lock, then pushes url and name when either bit was
 * set, touching the TextView only if the text differs. e tells whether any flag is still pending.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import flc.ast.classify.adapter.ClassifyAdapter;

import flc.ast.classify.model.ClassifyModel;

public class ClassifyItemBinding extends ClassifyBindingBase2 {

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView nameView;

    /**
     * Bit 1 marks a newly set classifyModel and bit 2 the initial bind; it is read and written
     * only under this object's lock.
     */
    public long dirtyFlags;

    public ClassifyItemBinding(d.j.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, null));
    }

    private ClassifyItemBinding(d.j.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        root.setTag(d.j.f.a.dataBinding, this);
        synchronized (this) {
            // Reset to bit 2 so the first refresh counts as dirty even before any model has been
            // set.
            this.dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public void b() {
        long dirty;
        CharSequence name;
        String url;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClassifyModel classifyModel = this.classifyModel;
        // Without a pending bit or a model, both values stay null; example: right after
        // construction dirty is 2, 2 & 3 is nonzero, and the null model binds the views with a
        // null url and name.
        if ((dirty & 3) == 0 || classifyModel == null) {
            name = null;
            url = null;
        } else {
            url = classifyModel.getUrl();
            name = classifyModel.getName();
        }
        if ((dirty & 3) != 0) {
            ClassifyAdapter.setImageUrl(this.imageView, url);
            TextView nameView = this.nameView;
            CharSequence oldText = nameView.getText();
            // Only touch the view when the text really changed
            if (name != oldText && (name != null || oldText.length() != 0)) {
                // Spanned values are compared with equals; other text is compared by length and
                // then character by character, so equal characters in a different CharSequence
                // type do not call setText.
                if (name instanceof Spanned) {
                    if (name.equals(oldText)) {
                        return;
                    }
                } else {
                    boolean changed;
                    // Example: name null and old text "ab" gives differing null tests, so changed
                    // is true and setText(null) runs.
                    if ((name == null) != (oldText == null)) {
                        changed = true;
                    } else if (name == null) {
                        changed = false;
                    } else if (name.length() != oldText.length()) {
                        changed = true;
                    } else {
                        changed = false;
                        for (int index = 0; index < name.length(); index++) {
                            if (name.charAt(index) != oldText.charAt(index)) {
                                changed = true;
                                break;
                            }
                        }
                    }
                    if (!changed) {
                        return;
                    }
                }
                nameView.setText(name);
            }
        }
    }

    @Override
    public boolean k(int variableId, Object value) {
        boolean handled;
        if (2 != variableId) {
            handled = false;
        } else {
            this.classifyModel = (ClassifyModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            a(2);
            super.j();
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
