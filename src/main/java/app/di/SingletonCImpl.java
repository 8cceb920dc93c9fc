package app.di;

import appmodule.ApplicationContextModule;
import components.GeneratedComponent;

import dagger.hilt.android.internal.managers.d_2;

/**
 * Root component, and its application context module supplies the context that every context
 * holder reads.
 */
public final class SingletonCImpl implements SingletonComponent,
   d_2, GeneratedComponent {
  public final ApplicationContextModule applicationContextModule;
  public final SingletonCImpl self = this;

  public SingletonCImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }
}
