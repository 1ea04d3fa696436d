/*
 * Process-wide holder for the messaging token and a reader for the logged-in user id, both kept in
 * private preferences files.
 */
package org.tordedor.kemenkop.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private static SessionManager instance;
    private static Context context;

    private SessionManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is stored; later calls return the same instance and ignore
     * their argument. The method is synchronized so two threads cannot create two instances.
     */
    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context);
        }
        return instance;
    }

    public boolean saveToken(String token) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FCMSharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("tagtoken", token);
        // apply writes in the background, so the method returns true before the value reaches
        // disk.
        editor.apply();
        return true;
    }

    public String getToken() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FCMSharedPref", Context.MODE_PRIVATE);
        // Returns null until saveToken has run.
        return sharedPreferences.getString("tagtoken", null);
    }

    public String getUserId() {
        // The id stored by LocalDataWriter.saveLogin; null before the first login.
        return context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE).getString("id", null);
    }
}
