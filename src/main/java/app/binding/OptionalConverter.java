/*
 * Serves three roles through one untyped target. As a Gson object constructor it calls a
 * no-argument Constructor reflectively. As a Retrofit converter it delegates to another Converter
 * and wraps the result in an Optional. As a Hilt component supplier it builds the singleton
 * component from an application Context. Callers must set target to the type each role casts it
 * to, or a ClassCastException follows.
 */
package app.binding;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Optional;

import okhttp3.ResponseBody;

import app.di.SingletonCImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import retrofit2.Converter;

import reflect.ReflectionHelper;

/**
 * target is a Constructor when used through construct() and a Converter when used through convert. Each
 * method casts it accordingly.
 */
public final class OptionalConverter implements Converter, com.google.gson.internal.ObjectConstructor, ComponentSupplier {
    public Object target;

    public OptionalConverter() {
        this.target = null;
    }

    @Override
    public Object construct() {
        try {
            // Failures are rethrown unchecked; for an InvocationTargetException the cause passed
            // on is the constructor's own exception rather than the reflective wrapper.
            return ((Constructor) this.target).newInstance(new Object[0]);
        }
        catch (final InstantiationException e) {
            String message = String.format("Failed to invoke constructor '%s' with no args", ReflectionHelper.describe((Constructor) this.target));
            throw new RuntimeException(message, e);
        }
        catch (final InvocationTargetException e) {
            String message = String.format("Failed to invoke constructor '%s' with no args", ReflectionHelper.describe((Constructor) this.target));
            throw new RuntimeException(message, e.getCause());
        }
        catch (final IllegalAccessException e) {
            RuntimeException error = new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", (Throwable) e);
            throw error;
        }
    }

    @Override
    public Object convert(Object value) throws IOException {
        // A null result from the delegate becomes Optional.empty() rather than null, so callers
        // always receive an Optional.
        return Optional.ofNullable((Object) ((Converter) this.target).convert((ResponseBody) value));
    }

    public OptionalConverter(Object target) {
        this.target = target;
    }

    /** As the application's component supplier: target is the application. */
    @Override
    public Object get() {
        // Each call builds a new component; nothing here caches it.
        return new SingletonCImpl(new ApplicationContextModule((Context) target));
    }
}
