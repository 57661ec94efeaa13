package app.launcher;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Reads a SignInAccountInfo back from the SafeParcel layout its writeToParcel writes. */
public final class SignInAccountInfoCreator implements Parcelable.Creator<SignInAccountInfo> {
    public final int kind;

    public SignInAccountInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SignInAccountInfo createFromParcel(Parcel parcel) {
        // end is where this object's fields stop; the loop never reads past it.
        int end = ParcelWriter.readObjectEnd(parcel);
        // Fields missing from the parcel keep these defaults of 0 or null.
        int version = 0;
        Account account = null;
        int mode = 0;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = ParcelWriter.fieldSize(parcel, header);
            int start = parcel.dataPosition();
            // The field id is the header's low 16 bits.
            switch (header & 0xFFFF) {
                case 1: version = parcel.readInt(); break;
                case 2: account = Account.CREATOR.createFromParcel(parcel); break;
                case 3: mode = parcel.readInt(); break;
                case 4: googleSignInAccount = GoogleSignInAccount.CREATOR.createFromParcel(parcel); break;
                // Unknown ids are skipped, so a parcel with extra fields still reads.
                default: break;
            }
            // Jumping to start + size reaches the next field even when a case read fewer bytes.
            parcel.setDataPosition(start + size);
        }
        // Leaves the parcel just past this object for the next reader.
        parcel.setDataPosition(end);
        return new SignInAccountInfo(version, account, mode, googleSignInAccount);
    }

    @Override
    public SignInAccountInfo[] newArray(int size) {
        return new SignInAccountInfo[size];
    }
}
