package app.parcel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.annotation.ApiMarker;

/**
* <p>Helper functions for commonly used utility methods in objects.</p>
*/
@ApiMarker
public final class ObjectUtil {
    /**
     * Throws so the class is never instantiated, even though the constructor is public; every
     * member is used statically.
     */
    public ObjectUtil() {
        throw new AssertionError("Uninstantiable");
    }

    /**
    * <p>由ObjectUtil#toStringHelper(Object)提供，按名称/值对构建对象的字符串表示形式。</p>
    */
    @ApiMarker
    public static final class ToStringHelper {
        public final List<String> values;
        public final Object subject;

        public ToStringHelper(@RecentlyNonNull Object subject) {
            this.subject = Checks.checkNotNull(subject);
            this.values = new ArrayList<>();
        }

        /**
        * <p>将名称/值配对添加到正在生成的字符串。</p>
        * <p>值使用String#valueOf(Object)转换为字符串。</p>
        *
        * @param name 描述值的名称。
        * @param value 要添加的值。可以为null。
        * @return A reference to this object.
        */
        @ApiMarker
        @RecentlyNonNull
        public final ToStringHelper add(@RecentlyNonNull String name, @Nullable Object value) {
            List<String> values = this.values;
            String checkedName = Checks.checkNotNull(name);
            // A null value becomes the text "null" instead of failing.
            String valueString = String.valueOf(value);
            // Exact capacity: name length, plus one for "=", plus value length. For example, name
            // "id" and value 42 give 2 + 1 + 2 = 5 characters, "id=42".
            StringBuilder stringBuilder = new StringBuilder(((checkedName.length() + 1) + valueString.length()));
            stringBuilder.append(checkedName).append("=").append(valueString);
            values.add(stringBuilder.toString());
            return this;
        }

        @Override
        @ApiMarker
        @RecentlyNonNull
        public final String toString() {
            // 100 is only an initial capacity; the builder grows past it as needed.
            StringBuilder stringBuilder = new StringBuilder(100);
            stringBuilder.append(this.subject.getClass().getSimpleName()).append('{');
            int size = this.values.size();
            for (int index = 0; index < size; index++) {
                stringBuilder.append(this.values.get(index));
                // The separator goes only between entries, so there is no trailing ", ". With no
                // entries the result is "Name{}".
                if (index < size - 1) {
                    stringBuilder.append(", ");
                }
            }
            return stringBuilder.append('}').toString();
        }
    }

    /**
    * <p>如果参数是等效的，则返回true，否则返回false。</p>
    * <p>其中任一（或两者）可能为null。</p>
    *
    * @return <code>true</code> if arguments are equal to each other
    *         and <code>false</code> otherwise.
    */
    @RecentlyNonNull
    @ApiMarker
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        // The identity check covers both-null and same-reference first; a.equals(b) runs only when
        // a is non-null.
        return a == b || (a != null && a.equals(b));
    }

    /**
    * <p>如果两个包都非null，则当它们的size()相同、包含相同的键且每个键映射到相同的值时返回true。</p>
    * <p>如果任一包为null，则仅当两者为同一引用时返回true。</p>
    *
    * @param a 第一个包。
    * @param b 第二个包。
    * @return <code>true</code> if the bundles are equal,
    *         <code>false</code> if they are not.
    */
    @RecentlyNonNull
    @ApiMarker
    public static boolean bundlesEqual(@RecentlyNonNull Bundle a, @RecentlyNonNull Bundle b) {
        // Null is handled despite the annotations: two nulls are equal, and one null is not.
        if (a == null || b == null) {
            return a == b;
        }
        if (a.size() != b.size()) {
            return false;
        }
        Set<String> ka = a.keySet();
        // Equal sizes plus a containing b's keys means the key sets are identical, so walking a's
        // keys also covers every key of b.
        if (!ka.containsAll(b.keySet())) {
            return false;
        }
        Iterator<String> it = ka.iterator();

        while (it.hasNext()) {
            String key = it.next();
            // Compares values with equal, so null on both sides matches; other values compare by
            // their own equals.
            if (!equal(a.get(key), b.get(key))) {
                return false;
            }
        }

        return true;
    }

    /**
    * <p>为提供的值生成哈希代码。</p>
    * <p>返回与Arrays#hashCode(Object[])相同的哈希代码。</p>
    *
    * @param objects 用于计算哈希码的对象。输入一个接一个（例如，<code>hash（a，b，c）</code>等于<code>hash（[a，b，c]）</code>）
    * @return An int hash code representation of the arguments.
    */
    @RecentlyNonNull
    @ApiMarker
    public static int hash(@RecentlyNonNull Object... objects) {
        // Passes the varargs array straight through, so hash(a, b) equals Arrays.hashCode(new
        // Object[]{a, b}); a null array hashes to 0.
        return Arrays.hashCode(objects);
    }

    /**
    * <p>返回一个以<code>object</code>作为主题的新的ToStringHelper。</p>
    *
    * @param object 要构建字符串表示形的非空对象。
    * @return A ToStringHelper that can build a custom string representation of <code>object</code>.
    */
    @RecentlyNonNull
    @ApiMarker
    public static ToStringHelper toStringHelper(@RecentlyNonNull Object object) {
        return new ToStringHelper(object);
    }
}
