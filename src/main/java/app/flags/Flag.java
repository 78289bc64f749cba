/*
 * Typed configuration flags that each hold a name and a default value, with static factories for
 * the Boolean, Float, Integer, Long and String kinds. getValue returns a value stored through
 * setCachedValue when one is present. Otherwise it calls the subclass's readValue, which each
 * concrete flag answers from a ValueReader. Reads run with StrictMode disk reads allowed, and a
 * SecurityException leads to one retry with the Binder calling identity cleared. The static lock
 * object is held whenever the shared static context and knownNames fields are written.
 */
package app.flags;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Binder;
import android.os.StrictMode;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

import app.util.KeepAnnotation;

import app.annotation.ApiMarker;

@ApiMarker
public abstract class Flag<T> {
    @SuppressLint({"StaticFieldLeak"})
    @Nullable
    public static Context context;
    @Nullable
    @GuardedBy("lock")
    public static Set<String> knownNames;
    public static final Object lock = new Object();
    @Nullable
    public static ValueReader reader;
    public static int version = 0;
    /**
     * When this is non-null, getValue returns it without reading. While it is null, getValue calls
     * readValue on every call, because the read result is never stored here.
     */
    @Nullable
    public T cachedValue = null;
    @RecentlyNonNull
    public final T defaultValue;
    @RecentlyNonNull
    public final String name;

    /**
     * This always returns false. Holding the lock only orders the check with other code that takes
     * lock.
     */
    public static boolean isInitialized() {
        synchronized (lock) {
            return false;
        }
    }

    @RecentlyNonNull
    public abstract T readValue(@RecentlyNonNull String str);


    @RecentlyNonNull
    @ApiMarker
    public static Flag<Boolean> booleanFlag(@RecentlyNonNull String name, @RecentlyNonNull boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }



    public Flag(@RecentlyNonNull String name, @RecentlyNonNull T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }



    @RecentlyNonNull
    @ApiMarker
    public static Flag<Float> floatFlag(@RecentlyNonNull String name, @RecentlyNonNull Float defaultValue) {
        return new FloatFlag(name, defaultValue);
    }




    @RecentlyNonNull
    @ApiMarker
    public static Flag<Integer> integerFlag(@RecentlyNonNull String name, @RecentlyNonNull Integer defaultValue) {
        return new IntegerFlag(name, defaultValue);
    }

    @RecentlyNonNull
    @ApiMarker
    public static Flag<Long> longFlag(@RecentlyNonNull String name, @RecentlyNonNull Long defaultValue) {
        return new LongFlag(name, defaultValue);
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isReady() {
        synchronized (lock) {
            return false;
        }
    }

    @RecentlyNonNull
    @ApiMarker
    public static Flag<String> stringFlag(@RecentlyNonNull String name, @RecentlyNonNull String defaultValue) {
        return new StringFlag(name, defaultValue);
    }

    @ApiMarker
    @KeepAnnotation
    public void setCachedValue(@RecentlyNonNull T value) {
        // Passing null has the same effect as clearCachedValue, because getValue treats a null
        // cachedValue as unset.
        this.cachedValue = value;
        synchronized (lock) {
            isInitialized();
        }
    }


    @ApiMarker
    @KeepAnnotation
    public void clearCachedValue() {
        // After this, the next getValue call goes back to readValue.
        this.cachedValue = null;
    }


    @Deprecated
    @RecentlyNonNull
    @ApiMarker
    public final T getLegacyValue() {
        return getValue();
    }

    @RecentlyNonNull
    @ApiMarker
    public final T getValue() {
        StrictMode.ThreadPolicy allowThreadDiskReads;
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        // This lets the current thread read from disk while readValue runs. The previous policy is
        // kept here so the finally block can restore it on every exit, including a rethrow.
        allowThreadDiskReads = StrictMode.allowThreadDiskReads();

        synchronized (lock) {
        }
        // The shared context and knownNames are set to null under the lock before each uncached
        // read.
        synchronized (lock) {
            knownNames = null;
            context = null;

        }
        try {
            return readValue(this.name);
        } catch (SecurityException e) {
            // Retry with the caller's identity cleared
            long clearCallingIdentity = Binder.clearCallingIdentity();
            // The identity is restored on both the success path and the failure path, so the
            // caller's Binder identity is never left cleared. A second exception is rethrown.
            try {
                T readValue = readValue(this.name);
                Binder.restoreCallingIdentity(clearCallingIdentity);
                return readValue;
            } catch (Throwable th) {
                Binder.restoreCallingIdentity(clearCallingIdentity);
                throw th;
            }
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }



    /**
     * Each getter takes a flag name and a default value. The concrete flags pass their own name
     * and defaultValue.
     */
    public interface ValueReader {




        Float getFloat(String str, Float f);



        Integer getInteger(String str, Integer num);

        Long getLong(String str, Long l);

        String getString(String str, String str2);

        Boolean getBoolean(String str, Boolean bool);
    }
}
