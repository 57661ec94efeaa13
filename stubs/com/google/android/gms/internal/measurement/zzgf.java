// Stands in for zzgf of Google Play services measurement (com.google.android.gms.internal.measurement), which can't be had: the Gservices access failure the launcher throws.
package com.google.android.gms.internal.measurement;

public class zzgf extends Exception {
    public zzgf(String message) {
        super(message);
    }
}
