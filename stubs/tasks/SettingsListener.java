// Stand-in for Crashlytics' settings callbacks (package `tasks`).
package tasks;

public interface SettingsListener {
    void onSettingsLoaded();

    Object onSettingsFetched(SettingsTask task);
}
