package com.bririzo.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import util.ResultHelper;

import d.l_2;

import keyboard.KeyboardLayoutListener;

import fa.c_2;

import listeners.KeyboardStateCallback;

public final class KeyboardEventListener implements LifecycleObserver {
    public final l_2 activity;
    public final c_2 callback;
    public final KeyboardLayoutListener layoutListener;

    public KeyboardEventListener(l_2 activity, KeyboardStateCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.layoutListener = new KeyboardLayoutListener(this);
        // report the keyboard state once at start
        boolean isOpen = ResultHelper.isKeyboardOpen(activity);
        if (isOpen) {
            callback.invoke(Boolean.TRUE);
        } else if (!isOpen) {
            callback.invoke(Boolean.FALSE);
        }
        // register this observer on the activity's lifecycle
        activity.n.a(this);
        ResultHelper.findRootView(activity).getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onLifecyclePause() {
        ResultHelper.findRootView(this.activity).getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }
}
