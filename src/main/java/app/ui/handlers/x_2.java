package app.ui.handlers;

/** Shrunk name of the empty list (collections.EmptyItems): o. */
public final class x_2 extends collections.EmptyItems {
    public static final x_2 o = new x_2();

    private x_2() {
    }
}
