/*
 * Float flag whose readValue casts the result of PhotoDialogUtil.obtainReader to ValueReader and
 * returns getFloat for this name and default.
 */
package app.flags;

import parcel.PhotoDialogUtil;

public final class FloatFlag extends Flag<Float> {

    public FloatFlag(String name, Float defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Float readValue(String str) {
        ValueReader obtainReader = (ValueReader) PhotoDialogUtil.obtainReader(null);
        return obtainReader.getFloat(name, (Float) defaultValue);
    }
}
