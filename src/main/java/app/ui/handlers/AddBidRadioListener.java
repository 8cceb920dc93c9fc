/*
 * Radio-group listener whose callback ignores every selection change and does nothing.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

public final class AddBidRadioListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    }
}
