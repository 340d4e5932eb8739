/*
 * Holds one list entry: a header flag, a text value and a hash id, set in the constructor and read
 * or changed through accessors.
 */
package flc.ast.home.model;

import c.a.a.a.a.h.a;

public class HomeChildModel extends a {
    public boolean isHead;
    public String str;
    public String hashid;

    public HomeChildModel(boolean isHead, String str, String hashid) {
        this.isHead = isHead;
        this.str = str;
        this.hashid = hashid;
    }


    public String getHashid() {
        return hashid;
    }

    public void setHashid(String hashid) {
        this.hashid = hashid;
    }

    public String getStr() {
        return str;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public void setStr(String str) {
        this.str = str;
    }

    /**
     * Hands the isHead flag to the base class a, so setHead changes this answer.
     */
    @Override
    public boolean isHeader() {
        return this.isHead;
    }

}
