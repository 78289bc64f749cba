/*
 * Shows a popup with a checkbox list of FilterSelectBean rows plus OK and reset buttons. Each
 * check or uncheck in the FilterMultipleChoiceAdapter goes straight to
 * ConfirmListener.onItemSelected. OK closes the popup, then calls dismiss and onConfirm; reset
 * clears all checks without calling the listener. The list slides down from above when shown and
 * back up when dismissed.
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

import listener.ClickListener;

public class FilterMultipleChoiceDatepicker extends BasePopupWindow {
    public String TAG = "FilterMultipleChoiceDatepicker";
    public View contentView;
    public Context context;
    public List<FilterSelectBean>filterList;
    public FilterMultipleChoiceAdapter adapter;
    public ConfirmListener listener;
    /**
     * Unlike FilteOnlyOneSelectDatepicker, the fields are set before the content view is inflated;
     * nothing reads them in between. listener may be null and is checked at each call.
     */
    public FilterMultipleChoiceDatepicker(Context context, List<FilterSelectBean> filterList, final ConfirmListener listener) {
        super(context);
        this.context = context;
        this.filterList = filterList;
        this.listener=listener;
        setContentView(contentView = createPopupById(R.layout.layout_filter_multiplechoise_popupwindow));
        RecyclerView recyclerView = contentView.findViewById(R.id.lv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new FilterMultipleChoiceAdapter());
        // filterList becomes the adapter's data, and checks are stored as the selected flag of the
        // beans the adapter holds.
        adapter.setList(filterList);
        adapter.setOnItemClickListener(new CountdownDialog() {
            @Override
            public boolean shouldDismissOnSelect() {
                return false;
            }

            @Override
            public void onFilterSelected(FilterSelectBean item, int position) {
                // Fires on every toggle, both check and uncheck, with the row's adapter position.
                if (listener != null) {
                    listener.onItemSelected(item,position);
                }
            }
        });
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                FilterMultipleChoiceDatepicker.this.dismiss();
                if(listener!=null)listener.dismiss();
                // onConfirm receives the whole list passed to the constructor, checked and
                // unchecked beans alike; the receiver must test isSelected to find the choices.
                if(listener!=null)listener.onConfirm(FilterMultipleChoiceDatepicker.this.filterList);
            }
        });
        contentView.findViewById(R.id.btn_reset).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The popup stays open, and the rows are redrawn unchecked.
                adapter.clearSelection();
            }
        });
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Y moves from 0 to -1 times the parent's height over 200 ms, sliding the list up out of
        // view.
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
     * On OK, dismiss is called before onConfirm.
     */
    public interface ConfirmListener{
        void dismiss();
        void onItemSelected(FilterSelectBean item, int position);
        void onConfirm(List<FilterSelectBean>filterSelectBeans);
    }
}
