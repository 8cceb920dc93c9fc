package app.di;

import components.GeneratedComponent;
import app.auth.listeners.DashboardActivityComponent;
import app.auth.listeners.EmptyMarker;
import app.auth.listeners.HiltBaseComponent;
import app.auth.listeners.PlaceholderMarker;
import app.auth.listeners.RegisterActivityComponent;
import app.auth.listeners.RegisterNewActivityComponent;
import viewmodels.ViewModelComponent;

/**
 * Holds references to the singleton and activity-retained components it was created from, and
 * declares no other state of its own.
 */
public final class ViewModelCImpl implements DashboardActivityComponent, HiltBaseComponent,
                                             RegisterActivityComponent, RegisterNewActivityComponent,
                                             PlaceholderMarker, EmptyMarker,
                                             ViewModelComponent, GeneratedComponent {
  public final SingletonCImpl singletonCImpl;
  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ViewModelCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }
}
