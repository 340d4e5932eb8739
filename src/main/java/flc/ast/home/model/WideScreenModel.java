/*
 * Parsed form of one page of a tag's resources: a list of items, each with a full image url, a
 * thumbnail url and a hashid.
 */
package flc.ast.home.model;

import java.util.List;

/**
 * One page of a tag's resources.
 */
public class WideScreenModel {
    public List<WSData> list;

    public List<WSData> getList() {
        return list;
    }

    public static class WSData {
        public String read_url;
        public String thumbnail_url;
        public String hashid;

        public String getRead_url() {
            return read_url;
        }

        /**
         * read_url is the only field with a setter.
         */
        public void setRead_url(String read_url) {
            this.read_url = read_url;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public String getHashid() {
            return hashid;
        }
    }
}
