// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// an EES evaluation error.
package com.google.android.gms.internal.measurement;

public class EesEvaluationError extends Exception {
    public EesEvaluationError(String message) {
        super(message);
    }
}
