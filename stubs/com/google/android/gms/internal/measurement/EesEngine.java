// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// the EES engine of an app: applies its config to an event; c holds the original, the edited and the created events.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import androidx.activity.result.d_2;

public class EesEngine {
    public d_2 c;

    /** Evaluates the event; true when the config applied to it. Without rules the event stays as is. */
    public boolean b(EesEvent event) throws EesEvaluationError {
        c = new d_2(event, event, new ArrayList());
        return true;
    }
}
