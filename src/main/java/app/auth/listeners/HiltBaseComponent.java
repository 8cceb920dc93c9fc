package app.auth.listeners;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Type that generatedComponent() is cast to when a session activity is injected; the same
 * component hands out the activity's view-model factory.
 */
public interface HiltBaseComponent extends DefaultViewModelFactories.ActivityEntryPoint {

}
