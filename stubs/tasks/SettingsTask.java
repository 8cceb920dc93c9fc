// Stand-in for a finished settings fetch task (play-services-tasks Task shape, package `tasks`).
package tasks;

public class SettingsTask {
    private final Exception error;

    public SettingsTask(Exception error) {
        this.error = error;
    }

    public boolean succeeded() {
        return error == null;
    }

    public Exception getError() {
        return error;
    }
}
