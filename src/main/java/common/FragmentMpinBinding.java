package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

/** View binding of layout activity_set_new_mpin. */
public final class FragmentMpinBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText edtMpin;
    public final AppCompatEditText edtConfirmMpin;

    public FragmentMpinBinding(ConstraintLayout root, AppCompatEditText edtMpin, AppCompatEditText edtConfirmMpin) {
        this.root = root;
        this.edtMpin = edtMpin;
        this.edtConfirmMpin = edtConfirmMpin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentMpinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMpinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_set_new_mpin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMpinBinding bind(View view) {
        return new FragmentMpinBinding((ConstraintLayout) view,
                (AppCompatEditText) view.findViewById(R.id.edtMpin),
                (AppCompatEditText) view.findViewById(R.id.edtConfirmMpin));
    }
}
