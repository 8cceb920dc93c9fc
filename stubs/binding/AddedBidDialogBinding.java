// Stand-in for the analytics connector's "fiam" listener holder (firebase-analytics internals)
// under the shrunk name `binding.AddedBidDialogBinding` (no app binding has this FQN): its
// registration, backend, event task and the watched event names.
package binding;

import java.util.HashSet;

import events.DeferredTask;
import handles.Registration;
import measurement.MeasurementBackend;

public class AddedBidDialogBinding {
    public Registration callback;
    public MeasurementBackend backend;
    public DeferredTask task;
    public HashSet names;

    public AddedBidDialogBinding() {
    }
}
