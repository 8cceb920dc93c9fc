// Stand-in for measurement internals: a feature-flag touch point.
package com.google.android.gms.internal.measurement;

public final class FeatureFlagCheck {
    private FeatureFlagCheck() {
    }

    public static void a() {
    }
}
