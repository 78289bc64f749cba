/*
 * Rebuilds a zzx from a parcel by reading the integer in field 1 and passing over any other field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzx;

public final class IntValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int j = 0;
        int i = SafeParcelReader.蓠纴请訿鶦臽窇暳泥踾帊(parcel);
        // i bounds the loop, so fields are read until the parcel's data position reaches it.
        while (parcel.dataPosition() < i) {
            int k = SafeParcelReader.閸嵙嚎灈靉(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                default:
                    // Ids other than 1 go to 哳枻 with header k and leave j untouched.
                    SafeParcelReader.哳枻(parcel, k);
                    break;
                case 1:
                    j = SafeParcelReader.卓郣懃(parcel, k);
                    break;
            }
        }
        SafeParcelReader.鶡錑寮(parcel, i);
        // If field 1 never appears, j stays 0.
        return new zzx(j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzx[i];
    }
}
