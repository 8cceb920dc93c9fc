// Stand-in for kotlin.ranges.IntProgression (first, last, step) under the renamed package `ranges`.
package ranges;

public final class IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
