package org.tordedor.kemenkop.servicesfire;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.tordedor.kemenkop.helper.SessionManager;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Called when the InstanceID token is generated or updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The raw token is written to the debug log on every refresh.
        Log.d("Token",refreshedToken);

        saveToken(refreshedToken);
    }

    /**
     * Stores the token in the session manager.
     *
     * @param token The new token.
     */
    private void saveToken(String token) {
        // The token is persisted through the shared SessionManager, so later readers of the
        // session see the newest token after each refresh.
        SessionManager.getInstance(getApplicationContext()).saveToken(token);

    }
}
