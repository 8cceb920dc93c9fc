package app.request;

import app.util.Intrinsics;

public final class SaveSettingsRequest {
    public final String settingName;
    public final String settingValue;

    public SaveSettingsRequest(String setting_name, String setting_value) {
        Intrinsics.checkParameterNotNull(setting_value, "setting_value");
        this.settingName = setting_name;
        this.settingValue = setting_value;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveSettingsRequest)) return false;
        SaveSettingsRequest otherSettingName = (SaveSettingsRequest) other;
        if (!Intrinsics.areEqual(settingName, otherSettingName.settingName)) return false;
        if (!Intrinsics.areEqual(settingValue, otherSettingName.settingValue)) return false;
        return true;
    }

    public final int hashCode() {
        return settingValue.hashCode() + (java.util.Objects.hashCode(settingName) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveSettingsRequest(setting_name=");
        sb.append(settingName);
        sb.append(", setting_value=");
        sb.append(settingValue);
        sb.append(")");
        return sb.toString();
    }
}
