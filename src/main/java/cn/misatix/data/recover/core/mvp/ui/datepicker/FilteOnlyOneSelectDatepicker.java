/*
 * Shows a popup list of FilterSelectBean rows with one row ticked, and reports the row the user
 * taps. The constructor inflates the layout, binds a FilterOnlyOneSelectAdapter to its
 * RecyclerView and gives the adapter a callback. On a tap, that callback closes the popup, then
 * calls the caller's SelectListener: dismiss first, onItemSelected second. The list slides in from
 * above when shown.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.recover.core.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import timefilter.CountdownDialog;

public class FilteOnlyOneSelectDatepicker  extends BasePopupWindow {
    public String TAG = "FilteOnlyOneSelectDatepicker";
    public View contentView;
    public Context context;
    public List<FilterSelectBean>filterList;
    public FilterOnlyOneSelectAdapter adapter;
    public SelectListener listener;
    /**
     * listener may be null, and the callback checks it before each call. filterList becomes the
     * adapter's data, and row 0 starts ticked because the adapter's selectedPosition begins at 0.
     */
    public FilteOnlyOneSelectDatepicker(Context context, List<FilterSelectBean> filterList, final SelectListener listener) {
        super(context);
        setContentView(contentView = createPopupById(R.layout.layout_filter_popupwindow));
        this.context = context;
        this.filterList = filterList;
        this.listener=listener;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.lv_main);
        adapter = new FilterOnlyOneSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(filterList);
        adapter.setSelectListener(new CountdownDialog() {
            @Override
            public boolean shouldDismissOnSelect() {
                // Returns false; the closing is done directly in onFilterSelected below.
                return false;
            }

            @Override
            public void onFilterSelected(FilterSelectBean item, int position) {
                // The popup is closed first, then listener.dismiss runs, then onItemSelected;
                // FilteSortSelectDatepicker calls the last two in the other order.
                FilteOnlyOneSelectDatepicker.this.dismiss();
                if(listener!=null)listener.dismiss();
                if (listener != null) {
                    listener.onItemSelected(item,position);
                }
            }
        });
    }

    @Override
    public int getWidth() {
        // The width follows the measured width of the view returned by getContentView(). It reads 0 until
        // that view has been measured.
        return getContentView().getMeasuredWidth();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // All four values are 0, so the view stays in place for the 200 ms this animation lasts.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
        );
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Y starts at -1 times the parent's height and ends at 0, so the list slides down into
        // place from above over 200 ms, slowing near the end.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0f
        );
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }

    /**
     * On each tap, dismiss is called just before onItemSelected.
     */
    public interface SelectListener{
        void dismiss();
        void onItemSelected(FilterSelectBean item,int position);
    }
}
