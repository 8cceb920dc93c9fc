// Stand-in for a shrunk collection internal (a sparse buffer with lazy removal) used by app.binding.RecyclerStateHelper.
package collection;

import java.util.Arrays;

public class CompactBuffer {
    public static final Object DELETED = new Object();
    public Object[] values = new Object[10];
    public int count;
    public boolean garbage;

    public void append(Object value) {
        gc();
        if (count == values.length) values = Arrays.copyOf(values, count * 2);
        values[count++] = value;
    }

    public int size() {
        gc();
        return count;
    }

    public Object valueAt(int index) {
        gc();
        return values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, count, null);
        count = 0;
        garbage = false;
    }

    private void gc() {
        if (!garbage) return;
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != DELETED) values[kept++] = values[i];
        }
        Arrays.fill(values, kept, count, null);
        count = kept;
        garbage = false;
    }
}
