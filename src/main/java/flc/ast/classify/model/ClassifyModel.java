package flc.ast.classify.model;

/**
 * A child tag: its name, hashid and cover image url.
 */
public class ClassifyModel {
    public String name;
    public String hashid;
    public String url;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getUrl() {
        return url;
    }
}
