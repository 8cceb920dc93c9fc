// Stand-in for Material's ShapeableDelegateV22 (internal) under the renamed package `shape`: a
// rounded-rectangle outline from the shape `model`, the `bounds` and the `cornerRadius`.
package shape;

import android.graphics.RectF;

public class RoundedRectShape extends Shape {
    public Object model;
    public final RectF bounds = new RectF();
    public float cornerRadius;
}
