// Stand-in for a shrunk RecyclerView internal (view bounds flags check) used by app.binding.RecyclerStateHelper.
package recycler;

public class BoundsCriteria {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    /** Each 4-bit group of flags names which comparison results (gt 1, eq 2, lt 4) are accepted. */
    public boolean matches() {
        if ((flags & 7) != 0 && (flags & (compare(childStart, parentStart) << 0)) == 0) return false;
        if ((flags & 0x70) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) return false;
        if ((flags & 0x700) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) return false;
        if ((flags & 0x7000) != 0 && (flags & (compare(childEnd, parentEnd) << 12)) == 0) return false;
        return true;
    }

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }
}
