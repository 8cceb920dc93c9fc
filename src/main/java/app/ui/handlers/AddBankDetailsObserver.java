package app.ui.handlers;

import androidx.fragment.app.d1_2;

import com.bririzo.fragments.AddBankDetailsFragment;
import com.bririzo.viewmodel.AddBankDetailsViewModel;

public final class AddBankDetailsObserver extends z9.i_2 implements fa.e_2 {
    public final AddBankDetailsFragment fragment;

    public AddBankDetailsObserver(AddBankDetailsFragment addBankDetailsFragment,
                                  x9.e_2 continuation) {
        super(2, continuation);
        this.fragment = addBankDetailsFragment;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        AddBankDetailsObserver observer =
                (AddBankDetailsObserver) l((oa.y_2) scope, (x9.e_2) continuation);
        t9.o_2 unit = t9.o_2.a;
        observer.n(unit);
        return unit;
    }

    @Override
    public final x9.e_2 l(Object value, x9.e_2 continuation) {
        return new AddBankDetailsObserver(this.fragment, continuation);
    }

    @Override
    public final Object n(Object result) {
        c5.h_2.Y(result);
        AddBankDetailsViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            aa.a_2.e0("viewModel");
            throw null;
        }

        d1_2 activityOwner = this.fragment.r();
        androidx.compose.ui.platform.e_2 observer = new androidx.compose.ui.platform.e_2(6, this.fragment);
        w1.l_2 lifecycleObserver = new w1.l_2(9, observer);
        viewModel.bankDetailsResult.d(activityOwner, lifecycleObserver);
        return t9.o_2.a;
    }
}
