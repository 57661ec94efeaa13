/*
 * Parcelable record of a sign-in version, an Android Account, a mode and a Google sign-in account.
 * writeToParcel writes them as numbered fields inside one object header.
 */
package app.launcher;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountInfo extends ParcelBase {
    public static final Parcelable.Creator<SignInAccountInfo> CREATOR = new SignInAccountInfoCreator(17);
    public final int signInVersion;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount googleSignInAccount;

    public SignInAccountInfo(int signInVersion, Account account, int mode, GoogleSignInAccount googleSignInAccount) {
        this.signInVersion = signInVersion;
        this.account = account;
        this.mode = mode;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override // app.launcher.ParcelBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader after every field is
        // written, so that call closes the object header.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Int fields get an explicit header of field id and size 4 before the raw writeInt, while
        // writeParcelable takes the field id itself.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.signInVersion);
        // Field ids 1 to 4 identify each value in the parcel, so renumbering them changes the
        // written format.
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        ParcelWriter.writeParcelable(parcel, 4, this.googleSignInAccount, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
