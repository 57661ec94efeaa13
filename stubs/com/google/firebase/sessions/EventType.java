// Stand-in for Firebase Sessions' com.google.firebase.sessions.EventType (firebase-sessions is not
// served): the kind of a session event.
package com.google.firebase.sessions;

public enum EventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
