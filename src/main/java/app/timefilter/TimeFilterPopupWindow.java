/*
 * Drop-down filter that lets the user choose a time window: one of four preset rows (all, seven
 * days, one month, one year) or a custom start and end day picked in date pickers that are created
 * on first use. Each row click repaints the shared icon and text selection state, resets or checks
 * the stored millisecond bounds, dismisses the popup and then calls the TimeFilterListener.
 * Presets report a fixed integer code through refresh, while the confirm button reports the custom
 * range through onRangeSelected. startTime and endTime use 0 to mean "not chosen", and clearInputs
 * puts that state back.
 */
package app.timefilter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.misatix.data.recover.core.R;

import app.file.AgreementDialog;
import app.file.ToastUtils;

import app.storage.DateUtils;

import picker.TimePickerDialog;

import timerange.TimeRangeHelper;

public class TimeFilterPopupWindow extends PopupWindow {

    public Context context;
    public TimeFilterListener listener;
    /**
     * Millisecond bounds of the custom range. A value of 0 on either side means that side has not
     * been picked, and the confirm button rejects that. startTime holds the start of the picked
     * day and endTime the end of its picked day.
     */
    public long startTime = 0;
    public long endTime;
    /**
     * Each picker and its helper are built on the first tap of its label and reused afterwards, so
     * both helpers stay null until then.
     */
    public TimePickerDialog startPicker, endPicker;
    public TimeRangeHelper startHelper, endHelper;
    public ImageView allIcon, sevenDaysIcon, oneMonthIcon, oneYearIcon, diyIcon;
    public TextView startTimeText, endTimeText, allText, sevenDaysText, oneMonthText, oneYearText, diyText;

    public TimeFilterPopupWindow(Context context, TimeFilterListener timeFilterListener) {
        this.context = context;
        listener = timeFilterListener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_new_filter_time_popupwindow, null);
        Button btn_timefilter = contentView.findViewById(R.id.btn_time_sure);
        startTimeText = contentView.findViewById(R.id.tv_starttime);
        endTimeText = contentView.findViewById(R.id.tv_endtime);

        allIcon = contentView.findViewById(R.id.iv_filter_all_chose);
        sevenDaysIcon = contentView.findViewById(R.id.iv_filter_7days_chose);
        oneMonthIcon = contentView.findViewById(R.id.iv_filter_onemonth_chose);
        oneYearIcon = contentView.findViewById(R.id.iv_filter_oneyear_chose);
        diyIcon = contentView.findViewById(R.id.iv_filter_diy_chose);

        allText = contentView.findViewById(R.id.tv_filter_all_chose);
        sevenDaysText = contentView.findViewById(R.id.tv_filter_7days_chose);
        oneMonthText = contentView.findViewById(R.id.tv_filter_onemonth_chose);
        oneYearText = contentView.findViewById(R.id.tv_filter_oneyear_chose);
        diyText = contentView.findViewById(R.id.tv_filter_diy_chose);

        allText.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
        // Starts in the "all" state with empty labels and zero bounds. This needs the icon and
        // text fields looked up above, so it cannot move earlier in the constructor.
        selectAllOption();

        // 设置宽度与高度
        setContentView(contentView);
        // Full width and content height. getWidth below reports the measured width rather than
        // this MATCH_PARENT setting.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        startTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startPicker == null) {
                    // Runs each time the picker confirms a date. The label gets the formatted day
                    // and startTime gets that day's start in millis, so a later end check compares
                    // against midnight of the start day.
                    startPicker = new TimePickerDialog(context, (date, view) -> {
                        startTimeText.setText(DateUtils.formatDay(date.getTime()));
                        startTime = AgreementDialog.startOfDayMillis(date);
                    });
                    startHelper = startPicker.getRangeHelper();
                }

                // The picker is only opened while its helper reports no range.
                if (startHelper.getRange() == null) startHelper.show();
            }

        });
        endTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endPicker == null) {
                    endPicker = new TimePickerDialog(context, (date, view) -> {
                        // The raw picked time is compared against the stored start-of-day value.
                        // While startTime is still 0, any date passes. An earlier date only shows
                        // a toast and leaves the label and endTime as they were.
                        if (date.getTime() < startTime) {
                            ToastUtils.showBoldToast("结束时间不能小于最早时间");
                        } else {
                            endTimeText.setText(DateUtils.formatDay(date.getTime()));
                            endTime = AgreementDialog.endOfDayMillis(date);
                        }
                    });
                    endHelper = endPicker.getRangeHelper();
                }
                if (endHelper.getRange() == null) endHelper.show();
            }

        });
        btn_timefilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both labels empty means no custom range was entered. The button then only closes
                // the popup, and the listener is not notified.
                if (TextUtils.isEmpty(startTimeText.getText()) && TextUtils.isEmpty(endTimeText.getText())) {
                    dismiss();
                } else {
                    // Each label is set together with its bound, so picking one side alone leaves
                    // the other bound at 0. For example, with a start chosen and no end, endTime
                    // == 0: a toast appears and the popup stays open without notifying the
                    // listener.
                    if (startTime == 0 || endTime == 0){
                        ToastUtils.showBoldToast("请选择正确的自定义时间");

                        return;
                    }
                    // Moves the visible selection to the custom row before the range is reported,
                    // so reopening the popup shows the custom choice.
                    dismiss();
                    allIcon.setVisibility(View.GONE);
                    sevenDaysIcon.setVisibility(View.GONE);
                    oneMonthIcon.setVisibility(View.GONE);
                    oneYearIcon.setVisibility(View.GONE);
                    diyIcon.setVisibility(View.VISIBLE);

                    allText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                    sevenDaysText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                    oneMonthText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                    oneYearText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                    diyText.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                    // The listener's dismiss comes before the range is delivered, in the same
                    // order the preset rows use with refresh.
                    if (timeFilterListener != null) {
                        timeFilterListener.dismiss();
                        timeFilterListener.onRangeSelected(startTime, endTime);
                    }
                }
            }
        });
        contentView.findViewById(R.id.rl_time_filter_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectAllOption also clears the custom labels and bounds. A later confirm with
                // no new dates then just closes the popup.
                selectAllOption();
                dismiss();
                if (timeFilterListener != null) {
                    timeFilterListener.dismiss();
                    // Each preset row passes a distinct constant to refresh. That constant is the
                    // only thing that tells the listener which preset was chosen.
                    timeFilterListener.refresh(2022001);
                }
            }
        });
        contentView.findViewById(R.id.rl_time_filter_7days).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allIcon.setVisibility(View.GONE);
                sevenDaysIcon.setVisibility(View.VISIBLE);
                oneMonthIcon.setVisibility(View.GONE);
                oneYearIcon.setVisibility(View.GONE);
                diyIcon.setVisibility(View.GONE);

                allText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysText.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                oneMonthText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                oneYearText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                diyText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                // Choosing a preset throws away any custom dates. Otherwise stale labels and
                // bounds would be reported by a later confirm.
                clearInputs();
                dismiss();
                if (timeFilterListener != null) {
                    timeFilterListener.dismiss();
                    timeFilterListener.refresh(2022002);
                }
            }
        });
        contentView.findViewById(R.id.rl_time_filter_onemonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allIcon.setVisibility(View.GONE);
                sevenDaysIcon.setVisibility(View.GONE);
                oneMonthIcon.setVisibility(View.VISIBLE);
                oneYearIcon.setVisibility(View.GONE);
                diyIcon.setVisibility(View.GONE);

                allText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                oneMonthText.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                oneYearText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                diyText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                clearInputs();
                dismiss();
                if (timeFilterListener != null) {
                    timeFilterListener.dismiss();
                    timeFilterListener.refresh(2022003);
                }
            }
        });
        contentView.findViewById(R.id.rl_time_filter_oneyear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allIcon.setVisibility(View.GONE);
                sevenDaysIcon.setVisibility(View.GONE);
                oneMonthIcon.setVisibility(View.GONE);
                oneYearIcon.setVisibility(View.VISIBLE);
                diyIcon.setVisibility(View.GONE);

                allText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                oneMonthText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                oneYearText.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                diyText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                clearInputs();
                dismiss();
                if (timeFilterListener != null) {
                    timeFilterListener.dismiss();
                    timeFilterListener.refresh(2022004);
                }
            }
        });
    }

    /**
     * Returns the content view's last measured width rather than the MATCH_PARENT layout setting.
     * Before the content has been measured, this is 0.
     */
    @Override
    public int getWidth() {
        return getContentView().getMeasuredWidth();
    }

    /**
     * Marks "all" as selected and empties the date labels; startTime and endTime are reset to zero.
     */
    public final void selectAllOption() {
        allIcon.setVisibility(View.VISIBLE);
        sevenDaysIcon.setVisibility(View.GONE);
        oneMonthIcon.setVisibility(View.GONE);
        oneYearIcon.setVisibility(View.GONE);
        diyIcon.setVisibility(View.GONE);

        allText.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
        sevenDaysText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
        oneMonthText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
        oneYearText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
        diyText.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
        clearInputs();
    }

    /**
     * Puts the custom range back to its unset state. The confirm button treats empty labels as
     * "nothing entered" and zero bounds as "incomplete".
     */
    public final void clearInputs() {
        endTimeText.setText("");
        startTimeText.setText("");
        startTime = 0;
        endTime = 0;
    }


    /**
     * Sets the drop-down animation each time before the popup is anchored under the given view,
     * shifted by xoff and yoff, with bottom and centre-horizontal gravity.
     */
    public void showBelow(View anchor, int xoff, int yoff) {
        setAnimationStyle(R.style.windowAnimTop);
        showAsDropDown(anchor, xoff, yoff, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Scales by the display density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, at density 1.5, 3 dip gives 3 * 1.5 + 0.5 = 5.0, which becomes 5. At
     * density 2.0, 10 dip gives 20.5, which becomes 20.
     */
    public final int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Callbacks the popup makes after it closes itself. dismiss always comes first, followed by
     * refresh with a preset's code or onRangeSelected with the custom startTime and endTime in
     * millis.
     */
    public interface TimeFilterListener {
        void refresh(int str);

        void dismiss();

        void onRangeSelected(long startTime, long endTime);
    }
}
