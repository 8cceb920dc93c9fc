/*
 * An input filter that gives empty insertions such as deletions an empty replacement, so they
 * still apply, and returns null for any other input, which InputFilter treats as keeping the
 * source unchanged.
 */
package app.auth.listeners;

import android.text.InputFilter;
import android.text.Spanned;

public final class EmptyInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null || source.length() == 0) {
            return "";
        } else {
            return null;
        }
    }
}
