// Stand-in for Firebase Cloud Messaging (a push service, not reachable here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service a pushed message is handed to. */
public class FirebaseMessagingService extends Service {
    /**
     * Nothing here delivers messages, so this is never called.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
