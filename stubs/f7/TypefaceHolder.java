// Stand-in for a shrunk font-load callback holder (`f7.TypefaceHolder`): the view that gets the font.
package f7;

public class TypefaceHolder {
    public Object target;

    public TypefaceHolder(Object target) {
        this.target = target;
    }
}
