package flc.ast.home.banner;

/**
 * A banner page: its image url and name.
 */
public class BannerBean {
    public String url;
    public String name;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
