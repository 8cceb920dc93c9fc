package app.auth.listeners;

import com.bririzo.activity.LoginWithOtpActivity;
import com.bririzo.viewmodel.RegisterViewModel;

import observers.LambdaObserver;

public final class LoginOtpObservers extends z9.i_2 implements fa.e_2 {

    public final LoginWithOtpActivity activity;

    public LoginOtpObservers(LoginWithOtpActivity loginWithOtpActivity, x9.e_2 continuation) {
        super(2, continuation);
        this.activity = loginWithOtpActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((LoginOtpObservers) l((oa.y_2) obj, (x9.e_2) obj2)).n(t9.o_2.a);
    }

    @Override
    public final x9.e_2 l(Object obj, x9.e_2 continuation) {
        return new LoginOtpObservers(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        c5.h_2.Y(obj);
        int i = LoginWithOtpActivity.CLASS_INIT;
        LoginWithOtpActivity loginWithOtpActivity = this.activity;
        ((RegisterViewModel) loginWithOtpActivity.registerViewModelDelegate.getValue()).statusResult.d(loginWithOtpActivity, new LambdaObserver(2, new LoginOtpResultHandler(loginWithOtpActivity, 0)));
        ((RegisterViewModel) loginWithOtpActivity.registerViewModelDelegate.getValue()).sendOtpResult.d(loginWithOtpActivity, new LambdaObserver(2, new LoginOtpResultHandler(loginWithOtpActivity, 1)));
        return t9.o_2.a;
    }
}
