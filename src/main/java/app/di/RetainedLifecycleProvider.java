package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class RetainedLifecycleProvider implements Provider {
  @Override
  public final Object get() {
    // Returns a new RetainedLifecycleImpl on every call and keeps no instance itself.
    return new RetainedLifecycleImpl();
  }
}
