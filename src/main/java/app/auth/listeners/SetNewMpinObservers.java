package app.auth.listeners;

import com.bririzo.activity.SetNewMPinActivity;
import com.bririzo.viewmodel.VerifyMobileActivityViewModel;

import observers.LambdaObserver;

public final class SetNewMpinObservers extends z9.i_2 implements fa.e_2 {

    public final SetNewMPinActivity activity;

    public SetNewMpinObservers(SetNewMPinActivity setNewMPinActivity, x9.e_2 continuation) {
        super(2, continuation);
        this.activity = setNewMPinActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SetNewMpinObservers) l((oa.y_2) obj, (x9.e_2) obj2)).n(t9.o_2.a);
    }

    @Override
    public final x9.e_2 l(Object obj, x9.e_2 continuation) {
        return new SetNewMpinObservers(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        c5.h_2.Y(obj);
        int i = SetNewMPinActivity.CLASS_INIT;
        SetNewMPinActivity setNewMPinActivity = this.activity;
        setNewMPinActivity.getRegisterViewModel().mobileTakenResult.d(setNewMPinActivity, new LambdaObserver(6, new SetNewMpinResultHandler(setNewMPinActivity, 0)));
        ((VerifyMobileActivityViewModel) setNewMPinActivity.verifyViewModelDelegate.getValue()).registerResult.d(setNewMPinActivity, new LambdaObserver(6, new SetNewMpinResultHandler(setNewMPinActivity, 1)));
        setNewMPinActivity.getRegisterViewModel().statusResult.d(setNewMPinActivity, new LambdaObserver(6, new SetNewMpinResultHandler(setNewMPinActivity, 2)));
        return t9.o_2.a;
    }
}
