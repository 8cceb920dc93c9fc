/*
 * Application base that owns the ApplicationComponentManager and exposes its singleton component
 * through generatedComponent. On creation it fetches that component once, guarded by the injected
 * flag, before running the platform onCreate.
 */
package app.di;

import android.app.Application;

import app.binding.OptionalConverter;
import com.bririzo.MainApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * Created with the application instance, so the component manager is available as soon as the
   * object exists.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new OptionalConverter(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag makes the component lookup run at most once even if onCreate is called again.
    if (!injected) {
      injected = true;
      SingletonComponent component = (SingletonComponent) componentManager.generatedComponent();
      // Precondition: the concrete application must be a MainApplication, otherwise this cast
      // throws ClassCastException.
      MainApplication application = (MainApplication) this;
      component.getClass();
    }
    // Runs after the component lookup, so the singleton component already exists when base-class
    // startup continues.
    super.onCreate();
  }
}
