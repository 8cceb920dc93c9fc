package app.di;

import javax.inject.Provider;

import viewmodels.ViewModelModule;

public final class ObjectProvider implements Provider {
  @Override
  public final Object get() {
    // Returns a new ViewModelModule on every call and keeps no instance itself.
    return new ViewModelModule();
  }
}
