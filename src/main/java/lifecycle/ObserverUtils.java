package lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ObserverUtils {
    private ObserverUtils() {
    }

    public static final class CollectionUtils {
        private CollectionUtils() {
        }

        /**
         * A copy to loop over, so callbacks may change the original meanwhile. Null entries (a
         * weak key already cleared) are left out.
         */
        public static <T> List<T> getSnapshot(Collection<T> other) {
            List<T> result = new ArrayList<>(other.size());
            for (T item : other) {
                if (item != null) {
                    result.add(item);
                }
            }
            return result;
        }
    }
}
