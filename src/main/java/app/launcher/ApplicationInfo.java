/*
 * Immutable value holder for an application's execution info, attribute and key lists, background
 * flag, process details and UI orientation, with field-by-field equality, hashing and text form.
 * All seven fields are set once in the constructor and read directly by equals, hashCode and
 * toString, so these three stay consistent only while they cover the same fields.
 */
package app.launcher;

import java.util.List;

public final class ApplicationInfo extends ApplicationBase {

    public final ExecutionInfo execution;
    public final List customAttributes;
    public final List internalKeys;
    /**
     * Boxed, so it may be null; null matches only null in equals and hashes to 0.
     */
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public ApplicationInfo(
            ExecutionInfo execution,
            List customAttributes,
            List internalKeys,
            Boolean background,
            ProcessDetails currentProcessDetails,
            List appProcessDetails,
            int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ApplicationBase) {
            ApplicationInfo that = (ApplicationInfo)obj;
            // Each nullable field matches when both sides are null or when equals holds; execution
            // is dereferenced without a null check, so it must be non-null here, and uiOrientation
            // is compared with ==.
            return this.execution.equals(that.execution) && ((this.customAttributes == null) ? (that.customAttributes == null) : this.customAttributes.equals(that.customAttributes)) && ((this.internalKeys == null) ? (that.internalKeys == null) : this.internalKeys.equals(that.internalKeys)) && ((this.background == null) ? (that.background == null) : this.background.equals(that.background)) && ((this.currentProcessDetails == null) ? (that.currentProcessDetails == null) : this.currentProcessDetails.equals(that.currentProcessDetails)) && ((this.appProcessDetails == null) ? (that.appProcessDetails == null) : this.appProcessDetails.equals(that.appProcessDetails)) && this.uiOrientation == that.uiOrientation;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in declaration order, multiplies by 1000003 and XORs in that field's
        // hash, using 0 for a null field; int overflow simply wraps. For example, before execution
        // is mixed in the value is 1 × 1000003 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.execution.hashCode();
        h *= 1000003;
        h ^= ((this.customAttributes == null) ? 0 : this.customAttributes.hashCode());
        h *= 1000003;
        h ^= ((this.internalKeys == null) ? 0 : this.internalKeys.hashCode());
        h *= 1000003;
        h ^= ((this.background == null) ? 0 : this.background.hashCode());
        h *= 1000003;
        h ^= ((this.currentProcessDetails == null) ? 0 : this.currentProcessDetails.hashCode());
        h *= 1000003;
        h ^= ((this.appProcessDetails == null) ? 0 : this.appProcessDetails.hashCode());
        h *= 1000003;
        h ^= this.uiOrientation;
        return h;
    }

    @Override
    public String toString() {
        // Produces Application{execution=…, …, uiOrientation=…}, handing the builder, the
        // orientation and the closing brace to ToStringHelper.appendField to finish.
        return ToStringHelper.appendField(new StringBuilder("Application{execution=").append(this.execution).append(", customAttributes=").append(this.customAttributes).append(", internalKeys=").append(this.internalKeys).append(", background=").append(this.background).append(", currentProcessDetails=").append(this.currentProcessDetails).append(", appProcessDetails=").append(this.appProcessDetails).append(", uiOrientation="), this.uiOrientation, "}");
    }
}
