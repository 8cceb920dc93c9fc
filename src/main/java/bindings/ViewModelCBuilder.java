package bindings;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelProviders;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component: holds the singleton and retained scopes and builds the
 * ViewModelProviders that owns one provider per view model.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SingletonCImpl singletonCImpl;
    public ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelProviders build() {
        return new ViewModelProviders(singletonCImpl, activityRetainedCImpl);
    }
}
