/*
 * Value object for a session-start event that pairs session data with application info. Its
 * equality and hashing use those two fields. The event type is always SESSION_START, so it is left
 * out of equals and only folded into the hash and the string form.
 */
package app.launcher;

import com.google.firebase.sessions.EventType;

public final class SessionEvent {
    public final SessionData sessionData;

    public final ApplicationInfo applicationInfo;

    public SessionEvent(SessionData data, ApplicationInfo applicationInfo) {
        this.sessionData = data;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionEvent)) {
            return false;
        }
        SessionEvent other = (SessionEvent) o;
        if (!AppServices.areEqual(sessionData, other.sessionData)) {
            return false;
        }
        if (!AppServices.areEqual(applicationInfo, other.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This follows the usual 31-multiplier scheme with the event type in the middle: (data +
        // 31·typeHash)·31 + appHash. The type term is the same for every instance, so the hash
        // stays consistent with equals.
        return ((sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31) + applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The fixed event type is printed first, before the two stored fields.
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ')';
    }
}
