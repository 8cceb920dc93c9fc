package app.auth.listeners;

import com.bririzo.activity.SetNewPinActivity;

import observers.LambdaObserver;

public final class SetNewPinObservers extends z9.i_2 implements fa.e_2 {

    public final SetNewPinActivity activity;

    public SetNewPinObservers(SetNewPinActivity setNewPinActivity, x9.e_2 continuation) {
        super(2, continuation);
        this.activity = setNewPinActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SetNewPinObservers) l((oa.y_2) obj, (x9.e_2) obj2)).n(t9.o_2.a);
    }

    @Override
    public final x9.e_2 l(Object obj, x9.e_2 continuation) {
        return new SetNewPinObservers(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        c5.h_2.Y(obj);
        int i = SetNewPinActivity.CLASS_INIT;
        SetNewPinActivity setNewPinActivity = this.activity;
        setNewPinActivity.getRegisterViewModel().statusResult.d(setNewPinActivity, new LambdaObserver(7, new SetNewPinResultHandler(setNewPinActivity, 0)));
        setNewPinActivity.getRegisterViewModel().otpVerifyResult.d(setNewPinActivity, new LambdaObserver(7, new SetNewPinResultHandler(setNewPinActivity, 1)));
        setNewPinActivity.getRegisterViewModel().pinUpdateResult.d(setNewPinActivity, new LambdaObserver(7, new SetNewPinResultHandler(setNewPinActivity, 2)));
        return t9.o_2.a;
    }
}
