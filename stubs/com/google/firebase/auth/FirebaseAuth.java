// Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here. Nobody is signed
// in until signIn is called, by the start example or a test, in the place of a sign-in screen.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signIn(String uid, String phoneNumber, String displayName) {
        currentUser = new FirebaseUser(uid, phoneNumber, displayName);
    }

    public void signOut() {
        currentUser = null;
    }
}
