package app.make.model;

/**
 * A drawable to pick from a list; 0 means none.
 */
public class ResourceItem {
    public int imageRes;

    public ResourceItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
