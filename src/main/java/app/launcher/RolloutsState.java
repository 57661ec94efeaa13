/*
 * Value object wrapping a list of rollout assignments. Its equality, hash and text form all come
 * from that list alone.
 */
package app.launcher;

import java.util.List;

/**
 * Holds the list of rollout assignments of a client.
 */
public final class RolloutsState extends RolloutsStateBase {
    public final List rolloutAssignments;

    public RolloutsState(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
    // Ensure equals only compares other rollout lists.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof RolloutsStateBase) {
            List otherAssignments = ((RolloutsState) obj).rolloutAssignments;
            // List.equals compares elements in order, so the same assignments in a different order
            // are not equal.
            return (this.rolloutAssignments.equals(otherAssignments));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The XOR keeps the hash tied to the list, so states with equal lists hash alike.
        return 1000003 ^ this.rolloutAssignments.hashCode();
    }

    @Override
    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
