package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ObjectProvider implements Provider {
  @Override
  public final Object get() {
    // Returns a new ViewModelModule on every call and keeps no instance itself.
    return new RetainedLifecycleImpl();
  }
}
