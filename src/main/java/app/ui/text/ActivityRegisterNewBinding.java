package app.ui.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

/** View binding of layout activity_register_new. */
public final class ActivityRegisterNewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText edittextMobileNumber;
    public final AppCompatButton btnNext;

    public ActivityRegisterNewBinding(ConstraintLayout root, AppCompatEditText edittextMobileNumber, AppCompatButton btnNext) {
        this.root = root;
        this.edittextMobileNumber = edittextMobileNumber;
        this.btnNext = btnNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_register_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRegisterNewBinding bind(View view) {
        return new ActivityRegisterNewBinding((ConstraintLayout) view,
                (AppCompatEditText) view.findViewById(R.id.edittextMobileNumber),
                (AppCompatButton) view.findViewById(R.id.btnNext));
    }
}
