/*
 * Serves as the activity-retained dependency scope: it keeps its SingletonCImpl parent and a
 * lazily created retained lifecycle, and hands out builders for ViewModelCImpl children. A
 * SingletonCImpl builder constructs it, and every builder returned by activityComponentBuilder
 * produces a new ViewModelCImpl that shares this instance and the same parent. Because the
 * lifecycle provider is memoized, all children of one instance see a single RetainedLifecycleImpl,
 * while separate instances each get their own.
 */
package app.di;

import javax.inject.Provider;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentBuilderEntryPoint,
                                                    GeneratedComponent {
  public final SingletonCImpl singletonCImpl;
  /**
   * Memoized source of the retained lifecycle; it is a raw Provider, so callers cast the result.
   */
  public final Provider provider;
  /**
   * Lets the anonymous builder below pass the enclosing component, since this inside that builder
   * refers to the builder itself.
   */
  public final ActivityRetainedCImpl self = this;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    Provider provider = new RetainedLifecycleProvider();
    // Wrap the provider in a DoubleCheck unless it already is one
    provider = DoubleCheck.provider(provider);
    this.provider = provider;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The first call creates the RetainedLifecycleImpl and later calls return that same object
    // through DoubleCheck.
    return (ActivityRetainedLifecycle) provider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity argument is not stored, so the built component does not depend on which
        // activity was passed.
        return this;
      }

      @Override
      public ViewModelCImpl build() {
        return new ViewModelCImpl(singletonCImpl, self);
      }
    };
  }
}
