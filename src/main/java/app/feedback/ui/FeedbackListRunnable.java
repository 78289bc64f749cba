/*
 * Captures one feedback row's views and data so that binding through the adapter's static
 * bindFeedbackItem can be deferred and run wherever a Runnable is accepted. All fields are set
 * once in the constructor and passed on unchanged when run executes.
 */
package app.feedback.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.misatix.app.general.module.mvp.feedback.FeedBackListAdapter;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;

public final class FeedbackListRunnable implements Runnable {
    public final FeedBackListAdapter adapter;
    public final ImageView imageView;
    public final UserFeedbackListBean feedback;
    public final LinearLayout containerIcon;
    public final TextView statusView;
    public final TextView titleView;

    /**
     * The argument order here differs from the order run passes them on, so callers must follow
     * this signature and not that of bindFeedbackItem.
     */
    public FeedbackListRunnable(FeedBackListAdapter feedBackListAdapter, TextView title, UserFeedbackListBean feedbackInfo, LinearLayout containerIcon, TextView status, ImageView img) {
        this.adapter = feedBackListAdapter;
        this.titleView = title;
        this.feedback = feedbackInfo;
        this.containerIcon = containerIcon;
        this.statusView = status;
        this.imageView = img;
    }

    @Override
    public final void run() {
        FeedBackListAdapter.bindFeedbackItem(this.adapter, this.titleView, this.feedback, this.containerIcon, this.statusView, this.imageView);
    }
}
