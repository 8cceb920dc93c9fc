// Stand-in for the measurement client's max-user-properties task: answers
// the number of user properties an origin may set (25, the measurement default).
package com.google.android.gms.internal.measurement;

public class MaxUserPropertiesTask implements Runnable {
    public static final int MAX_USER_PROPERTIES = 25;

    public final MeasurementClient client;
    public final String origin;
    public final TaskResultReceiver receiver;

    public MaxUserPropertiesTask(MeasurementClient client, String origin, TaskResultReceiver receiver) {
        this.client = client;
        this.origin = origin;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.answerValue(MAX_USER_PROPERTIES);
    }
}
