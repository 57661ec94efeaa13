/*
 * Value object holding a path as a root File plus its list of segments, with equality, hashing and
 * text output all built from both fields.
 */
package app.launcher;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilePathComponents {
    public final List segments;
    public final File root;

    public FilePathComponents(File root, List segments) {
        this.root = root;
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) is false.
        if (!(obj instanceof FilePathComponents)) {
            return false;
        }
        FilePathComponents other = (FilePathComponents) obj;
        if (!Intrinsics.areEqual(this.root, other.root)) {
            return false;
        }
        return Intrinsics.areEqual(this.segments, other.segments);
    }

    @Override
    public final int hashCode() {
        // Combined as root.hashCode() * 31 + segments.hashCode(); unlike equals, this throws
        // NullPointerException if either field is null.
        int hashCode = this.root.hashCode() * 31;
        return hashCode + this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}
