/*
 * Boolean flag that reads its value through the ValueReader from PhotoDialogUtil.obtainReader,
 * using its own name and default.
 */
package app.flags;

import parcel.PhotoDialogUtil;

public final class BooleanFlag extends Flag<Boolean> {

    public BooleanFlag(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Boolean readValue(String str) {
        ValueReader obtainReader = (ValueReader) PhotoDialogUtil.obtainReader(null);
        return obtainReader.getBoolean(name, (Boolean) defaultValue);
    }
}
