// Stand-in for the measurement client's getter tasks: kind 0 app
// instance id, 1 screen class, 2 GMP app id, 3 a new unique id, 4 screen name.
package com.google.android.gms.internal.measurement;

import java.util.Random;

public class ClientGetterTask implements Runnable {
    public final MeasurementClient client;
    public final TaskResultReceiver receiver;
    public final int kind;

    public ClientGetterTask(MeasurementClient client, TaskResultReceiver receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                receiver.answerValue(client.appInstanceId);
                return;
            case 1:
                receiver.answerValue(client.screenClass);
                return;
            case 2:
                receiver.answerValue(client.gmpAppId);
                return;
            case 3:
                synchronized (client) {
                    receiver.answerValue(new Random(System.nanoTime() ^ client.clock.currentTimeMillis()).nextLong() + ++client.idCounter);
                }
                return;
            default:
                receiver.answerValue(client.screenName);
        }
    }
}
