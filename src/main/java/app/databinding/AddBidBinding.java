package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

/**
 * View binding of layout layout_add_bid (the bid input block included by fragment_add_bid).
 * Callers name the same views under several names; each name is a field holding the same view.
 */
public final class AddBidBinding implements ViewBinding {
    public final View root;
    public final AppCompatEditText edittextSingleDigit;
    public final AppCompatEditText edittextNext;
    public final AppCompatEditText edittextOpenDigit;
    public final AppCompatEditText edittextClosePana;
    /** The session field: shows the chosen session and opens the session dialog. */
    public final AppCompatEditText gameNumberInput;
    public final AppCompatEditText selectedOptionText;
    public final RadioGroup radioGroup;
    public final AppCompatButton btnAddBid;

    // other names of the same views
    public final AppCompatEditText digitInput;
    public final AppCompatEditText pointsInput;
    public final AppCompatEditText leftPanaInput;
    public final AppCompatEditText rightPanaInput;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText nextInput;
    public final AppCompatEditText mobileInput;

    public AddBidBinding(View root, AppCompatEditText edittextSingleDigit, AppCompatEditText edittextNext,
                         AppCompatEditText edittextOpenDigit, AppCompatEditText edittextClosePana,
                         AppCompatEditText selectedOptionText, RadioGroup radioGroup, AppCompatButton btnAddBid) {
        this.root = root;
        this.edittextSingleDigit = edittextSingleDigit;
        this.edittextNext = edittextNext;
        this.edittextOpenDigit = edittextOpenDigit;
        this.edittextClosePana = edittextClosePana;
        this.gameNumberInput = selectedOptionText;
        this.selectedOptionText = selectedOptionText;
        this.radioGroup = radioGroup;
        this.btnAddBid = btnAddBid;
        this.digitInput = edittextSingleDigit;
        this.pointsInput = edittextNext;
        this.leftPanaInput = edittextOpenDigit;
        this.rightPanaInput = edittextClosePana;
        this.firstInput = edittextSingleDigit;
        this.secondInput = edittextOpenDigit;
        this.nextInput = edittextNext;
        this.mobileInput = edittextClosePana;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddBidBinding bind(View view) {
        return new AddBidBinding(view,
                (AppCompatEditText) view.findViewById(R.id.edittextSingleDigit),
                (AppCompatEditText) view.findViewById(R.id.edittextNext),
                (AppCompatEditText) view.findViewById(R.id.edittextOpenDigit),
                (AppCompatEditText) view.findViewById(R.id.edittextClosePana),
                (AppCompatEditText) view.findViewById(R.id.selectedOptionText),
                (RadioGroup) view.findViewById(R.id.radioGroupOddEven),
                (AppCompatButton) view.findViewById(R.id.btnAddBid));
    }
}
