/*
 * Encodes a file entry by writing its filename and contents under the two static field
 * descriptors; the INSTANCE singleton serves every call, and the entry must be a FileEntryImpl or
 * the cast fails.
 */
package app.launcher;

import java.io.IOException;

public final class FileEntrySerializer implements ObjectEncoder {
    public static final FileEntrySerializer INSTANCE = new FileEntrySerializer();
    public static final FieldDescriptor filenameKey = FieldDescriptor.of("filename");
    public static final FieldDescriptor contentsKey = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FileEntry entry = (FileEntry) obj;
        ObjectEncoderContext output = (ObjectEncoderContext) obj2;
        FileEntryImpl value = (FileEntryImpl) entry;
        output.add(filenameKey, value.filename);
        output.add(contentsKey, value.contents);
    }
}
