package handlers;

import app.ui.handlers.NoOpClickHandler;

import kotlin.jvm.functions.Function1;

/** Item callback of lists whose rows do nothing when clicked. */
public final class OrderNoteClickListener {
    public static final Function1 NOOP = NoOpClickHandler.Companion.getNOOP_0();

    private OrderNoteClickListener() {
    }
}
