// Stand-in for Firebase Instance ID (a push service, not reachable here).
package com.google.firebase.iid;

import java.util.UUID;

/** Hands out one token for this app instance. */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    /**
     * A new random token each process, where the library's persists.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
