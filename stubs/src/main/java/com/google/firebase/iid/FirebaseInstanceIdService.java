// Stand-in for Firebase Instance ID (a push service, not reachable here).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service told of a new token. */
public class FirebaseInstanceIdService extends Service {
    /**
     * Nothing here calls this, unlike the library on a token change.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
