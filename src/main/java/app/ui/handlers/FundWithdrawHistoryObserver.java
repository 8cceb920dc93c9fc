package app.ui.handlers;

import androidx.fragment.app.d1_2;

import com.bririzo.fragments.FundWithdrawHistoryFragment;
import com.bririzo.viewmodel.FundWithdrawHistoryViewModel;

public final class FundWithdrawHistoryObserver extends z9.i_2 implements fa.e_2 {
    public final FundWithdrawHistoryFragment fragment;

    public FundWithdrawHistoryObserver(FundWithdrawHistoryFragment fundWithdrawHistoryFragment,
                                       x9.e_2 continuation) {
        super(2, continuation);
        this.fragment = fundWithdrawHistoryFragment;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        FundWithdrawHistoryObserver observer =
                (FundWithdrawHistoryObserver) l((oa.y_2) scope, (x9.e_2) continuation);
        t9.o_2 unit = t9.o_2.a;
        observer.n(unit);
        return unit;
    }

    @Override
    public final x9.e_2 l(Object value, x9.e_2 continuation) {
        return new FundWithdrawHistoryObserver(this.fragment, continuation);
    }

    @Override
    public final Object n(Object result) {
        c5.h_2.Y(result);
        FundWithdrawHistoryViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            aa.a_2.e0("viewModel");
            throw null;
        }

        androidx.lifecycle.d0_2 liveData = viewModel.withdrawHistoryResult;
        d1_2 activityOwner = this.fragment.r();
        androidx.compose.ui.platform.e_2 observer = new androidx.compose.ui.platform.e_2(10, this.fragment);
        liveData.d(activityOwner, new w1.l_2(16, observer));
        return t9.o_2.a;
    }
}
