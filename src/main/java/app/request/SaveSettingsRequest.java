/*
 * Immutable request naming one setting and its new value, with equality over both strings.
 */
package app.request;

import app.util.Intrinsics;

public final class SaveSettingsRequest {
    public final String settingName;
    public final String settingValue;

    public SaveSettingsRequest(String settingName, String settingValue) {
        // Only settingValue goes through the null check; settingName may be null.
        Intrinsics.checkParameterNotNull(settingValue, "setting_value");
        this.settingName = settingName;
        this.settingValue = settingValue;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveSettingsRequest)) return false;
        SaveSettingsRequest request = (SaveSettingsRequest) other;
        if (!Intrinsics.areEqual(settingName, request.settingName)) return false;
        if (!Intrinsics.areEqual(settingValue, request.settingValue)) return false;
        return true;
    }

    public final int hashCode() {
        // settingName's hash, 0 for null through Objects.hashCode, times 31 plus settingValue's
        // hash; a null name therefore gives just settingValue.hashCode().
        return settingValue.hashCode() + (java.util.Objects.hashCode(settingName) * 31);
    }

    public final String toString() {
        // Built by hand, so a null name shows up as the text null.
        StringBuilder sb = new StringBuilder("SaveSettingsRequest(setting_name=");
        sb.append(settingName);
        sb.append(", setting_value=");
        sb.append(settingValue);
        sb.append(")");
        return sb.toString();
    }
}
