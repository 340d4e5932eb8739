/*
 * Click listener for a checkable item row that flips the checked flag of the row's MakedItem when
 * the row binding has a MakedAdapter set.
 */
package app.listener;

import android.view.View;

import app.binding.CheckableItemBinding;
import app.binding.CheckableItemBindingBase;
import app.make.MakedAdapter;
import app.make.MakedItem;

public final class ToggleClickListener implements View.OnClickListener {

    public interface ToggleHost {
    }

    public final ToggleHost owner;
    public final int position;

    @Override 
    public void onClick(View view) {
        // The owner must be a CheckableItemBinding or the cast throws ClassCastException.
        CheckableItemBindingBase host = (CheckableItemBinding) owner;
        MakedItem item = host.makedItem;
        MakedAdapter adapter = host.makedAdapter;
        if (adapter != null) {
            item.checked = !item.checked;
        }
    }

    public ToggleClickListener(ToggleHost host, int position) {
        this.owner = host;
        this.position = position;
    }
}
