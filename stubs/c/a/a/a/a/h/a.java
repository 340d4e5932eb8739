// Stand-in for BaseRecyclerViewAdapterHelper's SectionEntity: an item that says whether it is a section header.
package c.a.a.a.a.h;

public abstract class a {
    public abstract boolean isHeader();
}
