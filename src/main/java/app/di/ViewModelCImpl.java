/*
 * Activity-level component that implements the several per-activity injector interfaces and
 * supplies the view-model factory. It keeps the singleton and activity-retained parents and, on
 * each factory request, assembles a new ViewModelCBuilder from them, builds one component to read
 * the view-model key set, and passes that key set and the builder to the library factory.
 */
package app.di;

import bindings.ViewModelCBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import app.auth.listeners.DashboardActivityComponent;
import app.auth.listeners.SetNewPinActivityComponent;
import app.auth.listeners.HiltBaseComponent;
import app.auth.listeners.SetNewMPinActivityComponent;
import app.auth.listeners.RegisterActivityComponent;
import app.auth.listeners.RegisterNewActivityComponent;

public final class ViewModelCImpl implements DashboardActivityComponent, HiltBaseComponent,
                                             RegisterActivityComponent, RegisterNewActivityComponent,
                                             SetNewMPinActivityComponent, SetNewPinActivityComponent,
                                             ActivityComponent, ViewModelComponent, GeneratedComponent {
  public final SingletonCImpl singletonCImpl;
  /**
   * Shared with sibling components built from the same ActivityRetainedCImpl.
   */
  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ViewModelCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A fresh builder on each call; both parents must be set before build is called.
    ViewModelCBuilder builder = new ViewModelCBuilder();
    builder.singletonCImpl = singletonCImpl;
    builder.activityRetainedCImpl = activityRetainedCImpl;
    // The key set tells the factory which view models are provided here, and the builder is handed
    // over as well for creating their components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        builder.build().getHiltViewModelMap().keySet(), builder);
  }
}
