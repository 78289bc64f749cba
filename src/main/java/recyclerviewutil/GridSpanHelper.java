/*
 * Installs a span-size lookup on a grid's layout manager, so rows of one view type fill a whole
 * row and every other row takes one cell.
 */
package recyclerviewutil;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets rows of one view type (headers) span the whole width of a grid.
 */
public class GridSpanHelper {

    public static void attach(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int fullSpanType) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Any other layout manager, or none, leaves the list as it is.
        if (!(manager instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridManager = (GridLayoutManager) manager;
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 3 spans, a header takes 3 and each other item 1, so every header sits alone
                // on its row.
                return adapter.getItemViewType(position) == fullSpanType ? gridManager.getSpanCount() : 1;
            }
        });
    }
}
