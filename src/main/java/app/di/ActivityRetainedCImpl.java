package app.di;

import javax.inject.Provider;

import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;
import providers.DoubleCheck;
import retained.ActivityRetainedComponent;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, a_2, f_2,
                                                    GeneratedComponent {
  public final SingletonCImpl singletonCImpl;
  public final Provider provider;
  public final ActivityRetainedCImpl self = this;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    Provider provider = new ObjectProvider();
    Object uninitialized = DoubleCheck.UNINITIALIZED;
    // Wrap the provider in a DoubleCheck unless it already is one
    if (!(provider instanceof DoubleCheck)) {
      DoubleCheck doubleCheck = new DoubleCheck();
      // The DoubleCheck starts with instance set to UNINITIALIZED and holds the original provider.
      doubleCheck.instance = DoubleCheck.UNINITIALIZED;
      doubleCheck.provider = provider;
      provider = doubleCheck;
    }
    this.provider = provider;
  }
}
