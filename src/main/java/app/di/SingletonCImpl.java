/*
 * Root component of the graph: it holds the application context module and creates
 * activity-retained children. Each build call on the returned builder makes a fresh
 * ActivityRetainedCImpl whose parent is this instance, so all retained components share one
 * context module.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class SingletonCImpl implements SingletonComponent,
   HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Read by ViewModelProviders.provideContextHolder to obtain the application Context for every
   * view model.
   */
  public final ApplicationContextModule applicationContextModule;
  /**
   * Reference to the outer instance for use inside the anonymous builder.
   */
  public final SingletonCImpl self = this;

  public SingletonCImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedCImpl build() {
        // No caching: two build calls give two separate retained components, each with its own
        // lifecycle.
        return new ActivityRetainedCImpl(self);
      }
    };
  }
}
