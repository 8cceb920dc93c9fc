package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.ActivityRegisterBinding;
import app.databinding.AddBidBinding;
import app.util.Logger;

import com.bririzo.com.R;
import com.bririzo.fragments.AddBidFragment;

/** A choice of the session dialog: kind 0 = open, 1 = close; sets the session text and closes the dialog. */
public final class GameTypeClickListener implements View.OnClickListener {
    public final AddBidFragment fragment;
    public final Dialog dialog;
    public final AppCompatTextView option;
    public final int kind;

    public GameTypeClickListener(AddBidFragment fragment, Dialog dialog, AppCompatTextView option, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Logger.log(fragment.logTag, option.getText().toString());
        ActivityRegisterBinding binding = fragment.binding;
        AddBidBinding input = (AddBidBinding) binding.gameTypeLayout;
        input.selectedOptionText.setText(kind == 0 ? R.string.open : R.string.close);
        dialog.dismiss();
    }
}
