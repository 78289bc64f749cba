/*
 * Shows a popup list of sort choices as FilterSelectBean rows bound through a
 * FilterSortSelectAdapter, and reports the row the user taps. The constructor inflates the layout,
 * fills the RecyclerView with the given list and gives the adapter a callback. That callback
 * closes the popup, then tells the SelectListener. The list slides down from above when shown and
 * back up when dismissed, each over 200 ms.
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

public class FilteSortSelectDatepicker extends BasePopupWindow {
    public View contentView;
    public Context context;
    public List<FilterSelectBean>filterList;
    public FilterSortSelectAdapter adapter;
    public SelectListener listener;
    /**
     * accountList becomes the adapter's data, and callback may be null. The RecyclerView is looked
     * up on contentView, the view just inflated.
     */
    public FilteSortSelectDatepicker(Context context, List<FilterSelectBean> accountList, final SelectListener callback) {
        super(context);
        setContentView(contentView = createPopupById(R.layout.layout_filter_sort_popupwindow));
        this.context = context;
        filterList = accountList;
        this.listener=callback;
        RecyclerView recyclerView = contentView.findViewById(R.id.lv_main);
        adapter = new FilterSortSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(filterList);
        adapter.setOnFilterSelectListener(new CountdownDialog() {
            @Override
            public boolean shouldDismissOnSelect() {
                return false;
            }

            @Override
            public void onFilterSelected(FilterSelectBean item, int position) {
                // The popup closes first; then onItemSelected runs before callback.dismiss. This
                // is the reverse of FilteOnlyOneSelectDatepicker, so a caller here sees the choice
                // before the close notice.
                FilteSortSelectDatepicker.this.dismiss();
                if (callback != null) {
                    callback.onItemSelected(item,position);
                    callback.dismiss();
                }
            }
        });
    }

    @Override
    public int getWidth() {
        // Width is the content view's measured width, so it reads 0 before that view has been
        // measured.
        return getContentView().getMeasuredWidth();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Y goes from 0 to -1 times the parent's height, so the list slides up out of view,
        // mirroring the show animation.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, -1f
        );
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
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
     * Calls arrive in declared order: onItemSelected, then dismiss.
     */
    public interface SelectListener{
        void onItemSelected(FilterSelectBean item,int position);
        void dismiss();
    }
}
