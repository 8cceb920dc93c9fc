// Stand-in for Material's ShapeableDelegate (internal to com.google.android.material) under the
// renamed package `shape`: the outline `path` of a shapeable view.
package shape;

import android.graphics.Path;

public abstract class Shape {
    public final Path path = new Path();
}
