/*
 * Mutable box for one Result; the no-argument constructor leaves the field null, so getResult
 * returns null until setResult or the other constructor supplies a value.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

public class ResultHolder<T extends Result> {

    public T result;

    public ResultHolder() {
    }

    public ResultHolder(@RecentlyNonNull T takeResult) {
        this.result = takeResult;
    }

    public void setResult(@RecentlyNonNull T takeResult) {
        this.result = takeResult;
    }

    @NonNull
    public T getResult() {
        return this.result;
    }
}
