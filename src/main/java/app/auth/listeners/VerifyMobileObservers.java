package app.auth.listeners;

import com.bririzo.activity.VerifyMobileActivity;
import com.bririzo.viewmodel.RegisterViewModel;
import com.bririzo.viewmodel.VerifyMobileActivityViewModel;

import observers.LambdaObserver;

public final class VerifyMobileObservers extends z9.i_2 implements fa.e_2 {

    public final VerifyMobileActivity activity;

    public VerifyMobileObservers(VerifyMobileActivity verifyMobileActivity, x9.e_2 continuation) {
        super(2, continuation);
        this.activity = verifyMobileActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((VerifyMobileObservers) l((oa.y_2) obj, (x9.e_2) obj2)).n(t9.o_2.a);
    }

    @Override
    public final x9.e_2 l(Object obj, x9.e_2 continuation) {
        return new VerifyMobileObservers(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        c5.h_2.Y(obj);
        int i = VerifyMobileActivity.CLASS_INIT;
        VerifyMobileActivity verifyMobileActivity = this.activity;
        ((VerifyMobileActivityViewModel) verifyMobileActivity.verifyViewModelDelegate.getValue()).registerResult.d(verifyMobileActivity, new LambdaObserver(8, new VerifyMobileResultHandler(verifyMobileActivity, 0)));
        ((RegisterViewModel) verifyMobileActivity.registerViewModelDelegate.getValue()).sendOtpResult.d(verifyMobileActivity, new LambdaObserver(8, new VerifyMobileResultHandler(verifyMobileActivity, 1)));
        return t9.o_2.a;
    }
}
