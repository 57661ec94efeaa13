package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** Identity of a list item: its type, sub id, component and user. */
public final class ItemKey {
    public final int type;
    public final int subId;
    public final ComponentName component;
    public final UserHandle user;

    public ItemKey(int type, int subId, ComponentName component, UserHandle user) {
        this.type = type;
        this.subId = subId;
        this.component = component;
        this.user = user;
    }

    public int hash() {
        // Must hash the same four fields that equals compares, or keys break in hash maps.
        return Objects.hash(type, subId, component, user);
    }

    @Override
    public boolean equals(Object obj) {
        // Also false for null; the class is final, so no subclass can break symmetry.
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey) obj;
        // component and user may be null; two nulls count as equal.
        return type == other.type && subId == other.subId && Objects.equals(component, other.component) && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return hash();
    }

    @Override
    public String toString() {
        return "ItemKey(type=" + type + ", subId=" + subId + ", component=" + component + ", user=" + user + ")";
    }
}
