package app.ui.handlers;

import android.widget.RadioGroup;

import com.bririzo.fragments.AddBidFragment;

public final class AddBidRadioListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int idx = AddBidFragment.defaultIndex;
    }
}
