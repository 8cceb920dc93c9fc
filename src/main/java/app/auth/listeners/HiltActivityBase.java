/*
 * Base for the activities named in inject, with activityIndex choosing both the context-available
 * callback added at construction and the component type used by inject. inject casts the generated
 * component and the activity to the pair for that index, and a second call does nothing because
 * the injected flag is set first. The constructor and inject use different numberings: index 1
 * picks callback kind 3 but the RegisterActivity pair in inject, and index 0 shares callback kind
 * 1 with every index above 4.
 */
package app.auth.listeners;

import com.bririzo.activity.DashboardActivity;
import com.bririzo.activity.RegisterActivity;
import com.bririzo.activity.RegisterNewActivity;
import com.bririzo.activity.SetNewMPinActivity;
import com.bririzo.activity.SetNewPinActivity;

import compat.ContextAvailableCallback;

public abstract class HiltActivityBase extends SessionTimeoutActivity {

    /**
     * Set once in the constructor. In inject, 0 to 3 select Dashboard, Register, RegisterNew and
     * SetNewMPin, and any other value selects SetNewPin.
     */
    public final int activityIndex;

    /**
     * Starts false and becomes true on the first inject, after which later calls return without
     * touching the component.
     */
    public boolean injected = false;

    public HiltActivityBase(int activityIndex) {
        super();
        this.activityIndex = activityIndex;
        // For example, index 4 registers callback kind 6, index 2 registers kind 4, and 0 or any
        // value above 4 registers kind 1.
        if (activityIndex != 1) {
            if (activityIndex != 2) {
                if (activityIndex != 3) {
                    if (activityIndex != 4) {
                        this.injected = false;
                        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
                        return;
                    }
                    this.injected = false;
                    addOnContextAvailableListener(new ContextAvailableCallback(this, 6));
                    return;
                }
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableCallback(this, 5));
                return;
            }
            this.injected = false;
            addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
            return;
        }
        addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
    }

    @Override
    public final void inject() {
        switch (this.activityIndex) {
            case 0:
                if (!injected) {
                    injected = true;
                    DashboardActivityComponent activityComponent = (DashboardActivityComponent) generatedComponent();
                    // The cast checks the runtime type, so an index that does not match the
                    // concrete activity throws ClassCastException on the first inject.
                    DashboardActivity activity = (DashboardActivity) this;
                    // getClass only dereferences the component, so a null component throws here;
                    // no field of the activity is assigned.
                    activityComponent.getClass();
                    return;
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    RegisterActivityComponent activityComponent = (RegisterActivityComponent) generatedComponent();
                    RegisterActivity activity = (RegisterActivity) this;
                    activityComponent.getClass();
                    return;
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    RegisterNewActivityComponent activityComponent = (RegisterNewActivityComponent) generatedComponent();
                    RegisterNewActivity activity = (RegisterNewActivity) this;
                    activityComponent.getClass();
                    return;
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    SetNewMPinActivityComponent activityComponent = (SetNewMPinActivityComponent) generatedComponent();
                    SetNewMPinActivity activity = (SetNewMPinActivity) this;
                    activityComponent.getClass();
                    return;
                }
                break;
            // Covers index 4 and every value not listed above, so any unmatched index is treated
            // as SetNewPinActivity.
            default:
                if (!injected) {
                    injected = true;
                    SetNewPinActivityComponent activityComponent = (SetNewPinActivityComponent) generatedComponent();
                    SetNewPinActivity activity = (SetNewPinActivity) this;
                    activityComponent.getClass();
                    return;
                }
        }
    }




}
