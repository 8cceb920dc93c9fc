// Stand-in for the measurement client's max-user-properties task under its shrunk name: answers
// the number of user properties an origin may set (25, the measurement default).
package com.google.android.gms.internal.measurement;

public class q1_2 implements Runnable {
    public static final int MAX_USER_PROPERTIES = 25;

    public final f1_2 client;
    public final String origin;
    public final r0_2 receiver;

    public q1_2(f1_2 client, String origin, r0_2 receiver) {
        this.client = client;
        this.origin = origin;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.answerValue(MAX_USER_PROPERTIES);
    }
}
