// Stand-in for Firebase Auth (a sign-in service, not reachable here): accounts live in this process only.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
