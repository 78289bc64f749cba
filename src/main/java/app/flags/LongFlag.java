/*
 * Long flag whose readValue casts PhotoDialogUtil.obtainReader(null) to ValueReader and returns
 * getLong with this flag's name and default.
 */
package app.flags;

import parcel.PhotoDialogUtil;

public final class LongFlag extends Flag<Long> {

    public LongFlag(String name, Long defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Long readValue(String str) {
        ValueReader obtainReader = (ValueReader) PhotoDialogUtil.obtainReader(null);
        return obtainReader.getLong(name, (Long) defaultValue);
    }
}
