package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's exception (firebase-config is not served): the error of a
 * config read, which ConfigResultHandler catches.
 */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
