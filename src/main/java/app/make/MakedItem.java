package app.make;

/**
 * Mutable row state. The title is stored as given, including null.
 */
public class MakedItem {
    public boolean checked;
    public String path;

    public MakedItem(boolean checked, String title) {
        this.checked = checked;
        this.path = title;
    }
}
