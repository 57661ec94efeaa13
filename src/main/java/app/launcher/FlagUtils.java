/*
 * Reads flag values from a content provider and from a per-app overrides file, and merges or
 * unlocks two kinds of containers: FlagMap, guarded by its immutable field, and FieldSet, guarded
 * by its mutable field and a shared EMPTY_SET. An instance's kind picks the container, where 2
 * means FieldSet and any other value means FlagMap. loadConfiguration finds the overrides file
 * and, when the chosen source reports an override, passes it to readOverrides, which parses it
 * into a nested package-to-flag table.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StrictMode;

import com.google.android.gms.internal.measurement.zzgf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FlagUtils implements Dispatchable {

    /**
     * Returns quietly only when the map is empty, and any entry leads to the NoSuchMethodError
     * below. The key goes through EventBus.requireNonNull before the map is inspected.
     */
    public static void verifyEmptyMap(Object target, Object key) {
        FlagMap theMap = (FlagMap) target;
        EventBus.requireNonNull(key);
        if (theMap.isEmpty()) {
            return;
        } else {
            Iterator iterator = theMap.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry anEntry = (Map.Entry) iterator.next();
                anEntry.getKey();
                anEntry.getValue();
                throw new NoSuchMethodError();
            }
        }
    }

    /**
     * Selects the branch in dispatchMerge and dispatchGet: 2 takes the FieldSet branch and every
     * other value takes the FlagMap branch.
     */
    public int kind;

    public FlagUtils(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is not stored, and only kind affects behaviour.
     */
    public FlagUtils(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * Kind 10 falls into the FlagMap branch, and the context is not kept.
     */
    public FlagUtils(DispatchContext context) {
        kind = 10;
    }

    /**
     * Delegates with kind 8, which is another FlagMap kind, and the owner is not kept.
     */
    public FlagUtils(Object owner) {
        this(8, 0);
    }

    @Override
    public final Object dispatchMerge(Object target, Object value) {
        switch (kind) {
            // Returns base unchanged when secondary is empty. A base whose immutable flag is false
            // is never written to: an empty one is replaced by a fresh FlagMap and a non-empty one
            // by a copy flagged immutable. A base already flagged immutable receives the entries
            // in place.
            default: // mergeFlagMaps
                FlagMap brandNewFlagMap;
                FlagMap baseFlagMap = (FlagMap)target;
                FlagMap secondaryFlagMap = (FlagMap)value;
                if (!secondaryFlagMap.isEmpty()) {
                    if (!baseFlagMap.immutable) {
                        if (baseFlagMap.isEmpty()) {
                            baseFlagMap = new FlagMap();
                        } else {
                            brandNewFlagMap = new FlagMap(baseFlagMap);
                            baseFlagMap = brandNewFlagMap;
                            baseFlagMap.immutable = true;
                        }
                    }
                    baseFlagMap.ensureMutable();
                    if (!secondaryFlagMap.isEmpty()) {
                        baseFlagMap.putAll(secondaryFlagMap);
                    }
                }
                return baseFlagMap;
            // Returns base unchanged when secondary equals EMPTY_SET, and otherwise appends
            // secondary's tags and values after base's entries.
            case 2:
                FieldSet baseFieldSet = (FieldSet)target;
                FieldSet secondaryFieldSet = (FieldSet)value;
                FieldSet tempFieldSet;
                if (!FieldSet.EMPTY_SET.equals(secondaryFieldSet)) {
                    // A base that is not the shared set is extended in place and must be mutable,
                    // or UnsupportedOperationException is thrown. For example, a base count of 3
                    // plus a secondary count of 2 grows capacity to 5, copies secondary into slots
                    // 3 and 4, and sets count to 5.
                    if (!FieldSet.EMPTY_SET.equals(baseFieldSet)) {
                        int bsize = baseFieldSet.count;
                        int ssize = secondaryFieldSet.count;
                        baseFieldSet.getClass();
                        if (!secondaryFieldSet.equals(FieldSet.EMPTY_SET)) {
                            if (!baseFieldSet.mutable) {
                                throw new UnsupportedOperationException();
                            }
                            int csize = bsize + ssize;
                            baseFieldSet.ensureCapacity(csize);
                            System.arraycopy(secondaryFieldSet.tags, 0, baseFieldSet.tags, bsize, ssize);
                            System.arraycopy(secondaryFieldSet.values, 0, baseFieldSet.values, bsize, ssize);
                            baseFieldSet.count = csize;
                        }
                        tempFieldSet = baseFieldSet;
                    } else {
                        // Base here is the shared EMPTY_SET, so it is left untouched, and copies
                        // of both arrays sized to the combined count back a new FieldSet instead.
                        int csize = baseFieldSet.count + secondaryFieldSet.count;
                        int[] temptags = Arrays.copyOf(baseFieldSet.tags, csize);
                        System.arraycopy(secondaryFieldSet.tags, 0, temptags, baseFieldSet.count, secondaryFieldSet.count);
                        Object[] tempobjects = Arrays.copyOf(baseFieldSet.values, csize);
                        System.arraycopy(secondaryFieldSet.values, 0, tempobjects, baseFieldSet.count, secondaryFieldSet.count);
                        tempFieldSet = new FieldSet(csize, temptags, tempobjects, true);
                    }
                } else {
                    tempFieldSet = baseFieldSet;
                }
                return tempFieldSet;
        }
    }

    /**
     * Prepares a container for writing: the FlagMap branch clears the immutable flag and returns
     * the same map, and the FieldSet branch returns the message's field set.
     */
    public final Object dispatchGet(Object message) {
        switch (kind) {
            default:
                ((FlagMap) message).immutable = false;
                return message;
            case 2:
                Message2 message2 = (Message2) message;
                // The shared EMPTY_SET is swapped for a new mutable set so that writes through the
                // result never reach the shared instance.
                if (message2.fieldSet == FieldSet.EMPTY_SET) {
                    message2.fieldSet = FieldSet.newMutableSet();
                }
                return message2.fieldSet;
        }
    }

    /**
     * Returns a fresh FlagMap when emptyMap is empty and otherwise a copy of it flagged immutable,
     * so emptyMap itself is never returned.
     */
    public static FlagMap newMap() {
        FlagMap sourceMap = FlagMap.emptyMap;
        if (sourceMap.isEmpty()) {
            return new FlagMap();
        } else {
            FlagMap brandNewFlagMap = new FlagMap(sourceMap);
            brandNewFlagMap.immutable = true;
            return brandNewFlagMap;
        }
    }

    public static void clearLocked(long offset, Object flags) {
        // Reads the object stored at offset within flags through UnsafeAccess and clears its
        // immutable flag, so a repeated call has no further effect.
        FlagState state = (FlagState) (Wrapper) UnsafeAccess.getObject(offset, flags);
        if (state.immutable) {
            state.immutable = false;
        }
    }

    public static FlagMap castMap(Object flags) {
        return (FlagMap) flags;
    }

    public static FieldSet getFields(Object message) {
        return ((Message2) message).fieldSet;
    }

    public static boolean isNotImmutable(Object map) {
        return !((FlagMap) map).immutable;
    }

    public static int sizeOf(FieldSet fieldSet) {
        return fieldSet.size();
    }

    /**
     * Passes key as the selection argument on FLAG_URI and returns column 1 of the first row, or
     * null when no row matches. A null cursor means the provider could not be reached and becomes
     * zzgf, and try-with-resources closes the cursor on every path.
     */
    public static String queryString(ContentResolver cr, String key) throws zzgf {
        String string = null;
        try (final Cursor cursor = cr.query(FlagUris.FLAG_URI, null, null,
                new String[] { key }, null)) {
            if (cursor == null) {
                throw new zzgf("Failed to connect to GservicesProvider");
            }
            if (cursor.moveToFirst()) {
                string = cursor.getString(1);
            }
        }
        return string;
    }

    /**
     * Maps column 0 to column 1 for every row, and on a repeated key the later row wins. The
     * projection argument is passed in the selection-arguments position of query.
     */
    public static HashMap loadFlagMap(ContentResolver cr, String[] projection,
                                      FlagUtils egg) throws zzgf {
        try (final Cursor cursor = cr.query(FlagUris.FLAGS_URI, null, null,
                projection, null)) {
            if (cursor == null) {
                throw new zzgf("Failed to connect to GservicesProvider");
            }
            int count = cursor.getCount();
            // A capacity equal to the row count with load factor 1.0 holds all rows without
            // rehashing.
            HashMap GservicesMap = new HashMap(count, 1.0f);
            while (cursor.moveToNext()) {
                GservicesMap.put(cursor.getString(0), cursor.getString(1));
            }
            return GservicesMap;
        }
    }

    public static void unsupported(Object value) {
        EventBus.requireNonNull(value);
        throw new NoSuchMethodError();
    }

    /**
     * Clears the mutable flag of the message's field set and leaves a set that is already cleared
     * as it is.
     */
    public static void resetFlag(Object message) {
        FieldSet fieldSet = ((Message2) message).fieldSet;
        if (fieldSet.mutable) {
            fieldSet.mutable = false;
        }
    }

    /**
     * Disk reads and writes are allowed for the whole method, and the caller's thread policy,
     * saved before either relaxation, is restored in finally even when an exception is thrown.
     */
    public static FlagSource loadConfiguration(Context context) {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            StrictMode.allowThreadDiskWrites();
            FlagSource finalFlagSource = FlagSources.DEFAULT;
            File file;
            FlagSource flagSource;
            try {
                // getDir creates the private directory if it is absent, and any RuntimeException
                // here falls back to the default source instead of failing.
                file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
            } catch (RuntimeException ignored) {
                file = null;
            }
            if (file != null && file.exists()) {
                flagSource = new FileFlagSource(file);
            } else {
                flagSource = FlagSources.DEFAULT;
            }
            // Only a source that reports an override leads to parsing, and otherwise DEFAULT is
            // returned.
            if (flagSource.hasOverride()) {
                FlagSnapshot snapshot = readOverrides(context, (File) flagSource.getFile());
                finalFlagSource = new FileFlagSource(snapshot);
            }
            return finalFlagSource;
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    // Each line holds "<package> <flag> <value>", flag and value URI-encoded.
    public static FlagSnapshot readOverrides(Context context, File file) {
        // Try-with-resources closes the reader, and an IOException, including one from a missing
        // file, surfaces as an unchecked RuntimeException.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            FlagTable packageTable = new FlagTable();
            // Caches decoded values by their raw text, so lines that repeat a raw value reuse one
            // decoded string.
            HashMap hashMap = new HashMap();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // A limit of 3 keeps spaces inside the value: "pkg f a%20b c" gives the value
                // "a%20b c", which decodes to "a b c", and lines with fewer than three fields are
                // skipped.
                String[] fields = line.split(" ", 3);
                if (fields.length != 3) {
                    continue;
                } else {
                    String packageName = new String(fields[0]);
                    String flag = new String(fields[1]);
                    flag = Uri.decode(flag);
                    String value = (String) hashMap.get(fields[2]);
                    if (value == null) {
                        String rawValue = new String(fields[2]);
                        value = Uri.decode(rawValue);
                        // Long values are cached only when decoding left them unchanged.
                        if (value.length() < 1024 || value == rawValue) {
                            hashMap.put(rawValue, value);
                        }
                    }
                    // One inner table is created per package, the first time that package appears.
                    FlagTable table = (FlagTable) packageTable.get(packageName);
                    if (table == null) {
                        table = new FlagTable();
                        packageTable.put(packageName, table);
                    }
                    table.put(flag, value);
                }
            }
            file.toString();
            context.getPackageName();
            return new FlagSnapshot(packageTable);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
