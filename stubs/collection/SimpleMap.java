// Stand-in for a shrunk collection internal (an array map keyed by view holder) used by app.binding.RecyclerStateHelper.
package collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap<Object, Object> {
}
