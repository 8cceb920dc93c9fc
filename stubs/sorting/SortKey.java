// Stand-in for the device-fingerprint library's sort comparator under its second name (same as sorting.OrderComparator).
package sorting;

public class SortKey extends OrderComparator {
    public SortKey(int kind) {
        super(kind);
    }
}
