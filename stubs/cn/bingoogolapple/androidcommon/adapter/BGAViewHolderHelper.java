/*
 * Stand-in for the BGA adapter library (not served here), written from its callers: one row's
 * views by id, with setters for what the rows show.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

public class BGAViewHolderHelper implements View.OnClickListener {

    /**
     * Told which child view of which row was clicked.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View childView, int position);
    }

    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();
    private int mPosition;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BGAViewHolderHelper(View convertView) {
        mConvertView = convertView;
    }

    void setPosition(int position) {
        mPosition = position;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /**
     * The child view reports its clicks, with this row's position, to the row's listener.
     */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(v, mPosition);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BGAViewHolderHelper setImageResource(int viewId, int imageResId) {
        getImageView(viewId).setImageResource(imageResId);
        return this;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
