/*
 * String flag whose readValue gets a ValueReader from PhotoDialogUtil.obtainReader and returns
 * getString for its name and default value.
 */
package app.flags;

import parcel.PhotoDialogUtil;

public final class StringFlag extends Flag<String> {

    public StringFlag(String name, String defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final String readValue(String str) {
        ValueReader obtainReader = (ValueReader) PhotoDialogUtil.obtainReader(null);
        return obtainReader.getString(name, (String) defaultValue);
    }
}
