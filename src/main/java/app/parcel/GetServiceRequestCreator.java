/*
 * Rebuilds a GetServiceRequest from a SafeParcel-encoded Parcel. It reads the object header, loops
 * over field headers, and dispatches each field id into a local variable before passing all of
 * them to the constructor. Fields that never appear keep their defaults (0, false or null), so a
 * parcel that omits fields still decodes. newArray supplies the typed array the Parcelable
 * machinery asks for.
 */
package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Account account = null;
        Bundle extras = null;
        int firstInt = 0;
        int secondInt = 0;
        boolean firstFlag = false;
        Feature[] extraFeatures = null;
        int thirdInt = 0;
        Feature[] features = null;
        boolean secondFlag = false;
        int fourthInt = 0;
        String text = null;
        IBinder binder = null;
        Scope[] scopes = null;
        // validateObjectHeader returns the parcel position where this object's data ends, and the
        // loop reads fields only up to that bound.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // The header carries the field id, which getFieldId extracts for the switch, and it is
            // passed to each reader so the reader consumes exactly that field's payload.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // Id 9 has no case, so it reaches default and is skipped like any unknown id.
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    extraFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd confirms reading stopped exactly at the object's end, catching a field that
        // ran past its bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 1 through 8 and then 10 through 14. Several share a
        // type (four ints, two Feature arrays, two booleans), so swapping two of them would still
        // compile but would mismatch the fields.
        return new GetServiceRequest(firstInt, secondInt, thirdInt, text, binder, scopes, extras, account, features, extraFeatures, firstFlag, fourthInt, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
