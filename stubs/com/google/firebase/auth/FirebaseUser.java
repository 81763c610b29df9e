// Stand-in for Firebase Authentication's signed-in user: see FirebaseAuth.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid, phoneNumber, displayName;

    /**
     * Real FirebaseUser is abstract; signIn here builds one directly.
     */
    FirebaseUser(String uid, String phoneNumber, String displayName) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }
}
