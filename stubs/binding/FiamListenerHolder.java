// Stand-in for the analytics connector's "fiam" listener holder (firebase-analytics internals,
// package `binding`): its registration, backend, event task and the watched event names.
package binding;

import java.util.HashSet;

import events.DeferredTask;
import handles.Registration;
import measurement.MeasurementBackend;

public class FiamListenerHolder {
    public Registration callback;
    public MeasurementBackend backend;
    public DeferredTask task;
    public HashSet names;

    public FiamListenerHolder() {
    }
}
