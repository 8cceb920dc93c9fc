// Stand-in for a shrunk font-load callback holder (`f7.TypefaceHolder`): the view that gets the font.
package f7;

public class TypefaceHolder {
    public Object toolbar;

    public TypefaceHolder(Object toolbar) {
        this.toolbar = toolbar;
    }
}
