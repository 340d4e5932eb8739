/*
 * Parsed form of one home-page section: a child tag's name and hashid, plus a resource holder with
 * a list of items that each carry a read_url and a hashid.
 */
package flc.ast.home.model;

import java.util.List;

/**
 * One section of the home page: a child tag with the first of its resources.
 */
public class HomeAllModel {
    public String name;
    public String hashid;
    public ResourceData resource;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public ResourceData getResource() {
        return resource;
    }

    /**
     * Its WSData is a separate class from WideScreenModel.WSData with the same simple name, and it
     * has no thumbnail_url.
     */
    public static class ResourceData {
        public List<WSData> list;

        public List<WSData> getList() {
            return list;
        }

        public static class WSData {
            public String read_url;
            public String hashid;

            public String getRead_url() {
                return read_url;
            }

            public String getHashid() {
                return hashid;
            }
        }
    }
}
