package app.make;

/**
 * Mutable row state. The path is stored as given, including null.
 */
public class MakedItem {
    public boolean checked;
    public String path;

    public MakedItem(boolean checked, String path) {
        this.checked = checked;
        this.path = path;
    }
}
