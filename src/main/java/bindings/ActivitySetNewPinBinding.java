package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

/** View binding of layout activity_set_new_pin. */
public final class ActivitySetNewPinBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText editTextOtp;
    public final AppCompatEditText editTextPin;

    public ActivitySetNewPinBinding(ConstraintLayout root, AppCompatEditText editTextOtp, AppCompatEditText editTextPin) {
        this.root = root;
        this.editTextOtp = editTextOtp;
        this.editTextPin = editTextPin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySetNewPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetNewPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_set_new_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySetNewPinBinding bind(View view) {
        return new ActivitySetNewPinBinding((ConstraintLayout) view,
                (AppCompatEditText) view.findViewById(R.id.editTextOtp),
                (AppCompatEditText) view.findViewById(R.id.editTextPin));
    }
}
