/*
 * Integer flag whose readValue obtains a ValueReader from PhotoDialogUtil.obtainReader(null) and
 * returns getInteger for its name and default.
 */
package app.flags;

import parcel.PhotoDialogUtil;

public final class IntegerFlag extends Flag<Integer> {

    public IntegerFlag(String name, Integer defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Integer readValue(String str) {
        ValueReader obtainReader = (ValueReader) PhotoDialogUtil.obtainReader(null);
        return obtainReader.getInteger(name, (Integer) defaultValue);
    }
}
