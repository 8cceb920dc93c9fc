/*
 * Reports whether the soft keyboard is open to a callback, first once during construction and then
 * through a global layout listener on the activity's root view. The instance registers itself as a
 * lifecycle observer. On the first pause it removes both the layout listener and itself, so each
 * instance listens only until its activity pauses.
 */
package com.bririzo.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.ResultHelper;

import androidx.appcompat.app.AppCompatActivity;

import keyboard.KeyboardLayoutListener;

import kotlin.jvm.functions.Function1;

public final class KeyboardEventListener implements LifecycleObserver {
    public final AppCompatActivity activity;
    public final Function1 callback;
    public final KeyboardLayoutListener layoutListener;

    public KeyboardEventListener(AppCompatActivity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
        // Kept in a field because removal on pause needs the exact instance that was added.
        this.layoutListener = new KeyboardLayoutListener(this);
        // report the keyboard state once at start
        boolean isOpen = ResultHelper.isKeyboardOpen(activity);
        if (isOpen) {
            callback.invoke(Boolean.TRUE);
        } else if (!isOpen) {
            callback.invoke(Boolean.FALSE);
        }
        // register this observer on the activity's lifecycle
        activity.getLifecycle().addObserver(this);
        ResultHelper.findRootView(activity).getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onLifecyclePause() {
        ResultHelper.findRootView(this.activity).getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.activity.getLifecycle().removeObserver(this);
    }
}
