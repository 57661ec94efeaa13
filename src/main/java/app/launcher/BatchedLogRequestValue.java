/*
 * Wraps a list of log requests as a value object whose equality, hash code and string form all
 * come from that list.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequestValue extends BatchedLogRequestBase {

    public final List logRequests;

    public BatchedLogRequestValue(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BatchedLogRequestBase) {
            return this.logRequests.equals(((BatchedLogRequestValue) obj).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the list's hash with a fixed odd constant; an empty list hashes to 1, giving 1 ^
        // 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
