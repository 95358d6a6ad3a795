// Stand-in for the Firebase Cloud Messaging client, whose device token comes from Google's servers.
// It hands out one random device token per app process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) token = "device-" + UUID.randomUUID();
        return Tasks.forResult(token);
    }
}
