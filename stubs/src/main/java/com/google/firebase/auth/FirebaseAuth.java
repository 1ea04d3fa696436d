// Stand-in for Firebase Auth (a sign-in service, not reachable here): accounts live in this process only.
package com.google.firebase.auth;

import android.util.Patterns;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Throws IllegalArgumentException on an empty e-mail or password; fails on a malformed e-mail,
     * a password under six characters or an e-mail already in use; otherwise creates the account
     * and signs it in.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        // Failures are plain IllegalArgument and IllegalState exceptions here, not the library's
        // FirebaseAuth exception types.
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            source.setException(new IllegalArgumentException("The email address is badly formatted."));
        } else if (password == null || password.length() < 6) {
            source.setException(new IllegalArgumentException("The password must be 6 characters long or more."));
        } else if (accounts.containsKey(email)) {
            source.setException(new IllegalStateException("The email address is already in use."));
        } else {
            final FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString(), email, null);
            accounts.put(email, user);
            currentUser = user;
            source.setResult(new AuthResult() {
                @Override
                public FirebaseUser getUser() {
                    return user;
                }
            });
        }
        return source.getTask();
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
