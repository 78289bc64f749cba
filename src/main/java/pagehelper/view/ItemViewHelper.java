/*
 * Base class for filling a row view from one data item, where subclasses implement convert. Each
 * setter helper finds a child by id, skips the change when no child has that id, and returns this
 * so calls can be chained. The click helpers attach listeners that look up the item in items by
 * position when the event fires. They then pass it to onViewClick or onViewLongClick, which
 * subclasses may override.
 */
package pagehelper.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemViewHelper<T> {
    /**
     * Shared by every listener set up through setOnItemClick or setOnItemLongClick, so its
     * contents at event time decide which item is passed. A position outside its size makes the
     * listener throw IndexOutOfBoundsException.
     */
    public List<Object> items = new ArrayList<>();
    public static final String LISTENER_TAG = "PageHelperListener";

    public abstract void convert(View view, T item, int position);

    public void onBindView(View view, T item, int position) {

    }

    public void onViewClick(View view, T item, int position) {

    }

    /**
     * Returning true tells Android the long click was consumed, so no click is also delivered for
     * it.
     */
    public boolean onViewLongClick(View view, T item, int position) {
        return true;
    }

    /**
     * False maps to GONE rather than INVISIBLE, so the hidden child takes no layout space.
     */
    public ItemViewHelper setVisible(View view, int viewId, boolean isVisible) {
        View childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ItemViewHelper setTextRes(View view, int viewId, int resId) {
        // findViewById is generic, so an id that names a view that is not a TextView throws
        // ClassCastException here, not a null result.
        TextView childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setText(resId);
        }
        return this;
    }

    public ItemViewHelper setText(View view, int viewId, String text) {
        TextView childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setText(text);
        }
        return this;
    }

    public ItemViewHelper setVisibility(View view, int viewId, int visible) {
        View childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setVisibility(visible);
        }
        return this;
    }

    public ItemViewHelper setImageRes(View view, int viewId, int resId) {
        ImageView childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setImageResource(resId);
        }
        return this;
    }

    public ItemViewHelper setImageBitmap(View view, int viewId, Bitmap bitmap) {
        ImageView childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setImageBitmap(bitmap);
        }
        return this;
    }

    public ItemViewHelper setTextColor(View view, int viewId, int textColor) {
        TextView childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setTextColor(textColor);

        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public ItemViewHelper setOnItemClick(View view, int viewId, final int position) {
        final View childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the listener is attached, but items is read on each
                    // click. The cast to T is unchecked, so a wrong element type fails only where
                    // the item is used.
                    onViewClick(childView, (T) items.get(position), position);
                }
            });
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public ItemViewHelper setOnItemLongClick(View view, int viewId, final int position) {
        final View childView = view.findViewById(viewId);
        if (childView != null) {
            childView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onViewLongClick(childView, (T) items.get(position), position);
                }
            });
        }
        return this;
    }

    public void setItems(List<Object> datas) {
        // The existing list is cleared and refilled rather than replaced, so listeners already
        // attached see the new contents.
        items.clear();
        items.addAll(datas);
    }
}
