// Stand-in for Cloud Firestore (not served on Maven Central; needs Google's servers).
// The app only obtains the instance; it reads no collection.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }
}
