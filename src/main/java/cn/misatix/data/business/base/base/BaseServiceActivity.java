/*
 * Activity base that wraps every subclass layout in a shared container holding a floating
 * customer-service button. setContentView swaps in that container, inflates the subclass layout
 * beneath the button and sets the button up from ConfigManager. The button is shown or hidden by
 * config, posts a ShowCustomServiceEvent on click and can be dragged within the root layout. An
 * UpdateServiceConfigEvent received on the main thread reruns the same setup.
 */
package cn.misatix.data.business.base.base;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.bean.other.CustomerServiceBean;
import cn.misatix.data.http.core.event.ShowCustomServiceEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;

import app.wechat.ConfigManager;

import bus.RxBus;

import listener.ClickListener;

import mvp.MvpPresenter;

import schedulers.RxSchedulers;

public abstract class BaseServiceActivity<T extends MvpPresenter> extends BaseActivity<T> {

    public RelativeLayout customerServiceLayout;
    public TextView floatTitle;
    public RelativeLayout rootLayout;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Subscribes only if mPresenter is non-null at this point; the subscription is handed to
        // the presenter.
        subscribeUpdateEvent();
    }

    @Override
    public void setContentView(int resID) {
        // The resID argument is not inflated here; the subclass layout comes from getLayoutId()
        // inside initRootView.
        super.setContentView(R.layout.activity_base_service);
        initRootView();
        refreshCustomerService();
    }

    public final void initRootView() {
        rootLayout = findViewById(R.id.rl_base);

        View contentView = LayoutInflater.from(this).inflate(getLayoutId(), rootLayout, false);
        // Index 0 puts the subclass content first among the children, so the container's own
        // views, such as the service button, are drawn above it.
        rootLayout.addView(contentView, 0); // 添加在索引为0的位置

        customerServiceLayout = findViewById(R.id.rl_customer_service);
        floatTitle = findViewById(R.id.tv_service_float_title);

        if (customerServiceLayout != null) {
            // Hidden until setupCustomerService applies the configured visibility.
            customerServiceLayout.setVisibility(View.GONE);
        }

        mActivity = this;
    }

    public final void subscribeUpdateEvent() {
        if (null != mPresenter) {
            mPresenter.addRxBindingSubscribe(RxBus.getDefault().toObservable(UpdateServiceConfigEvent.class)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(this::onUpdateServiceConfig));
        }
    }

    public void setupCustomerService() {
        if (customerServiceLayout != null) {
            final CustomerServiceBean.ServiceConfigBean serviceConfig = ConfigManager.getServiceConfig(5);
            // The visibility is reapplied on every refresh, so a config update can show or hide
            // the button.
            customerServiceLayout.setVisibility(ConfigManager.isServiceVisible(5) ? View.VISIBLE : View.GONE);
            customerServiceLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    RxBus.getDefault().post(new ShowCustomServiceEvent(BaseServiceActivity.this, serviceConfig.getShow_text()));
                }
            });
            // Without a config the title keeps its layout text.
            if (floatTitle != null && serviceConfig != null) {
                floatTitle.setText(serviceConfig.getShow_text());
            }
            // Each refresh replaces the previous touch listener, so repeated updates do not stack
            // listeners.
            makeDraggable();
        }
    }

    public void makeDraggable() {
        View.OnTouchListener touch = new View.OnTouchListener() {
            public float lastX;
            public float lastY;
            public float downX;
            public float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {// 按下
                        lastX = (int) event.getRawX();
                        downX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downY = (int) event.getRawY();
                    }
                    break;
                    case MotionEvent.ACTION_MOVE: {// 移动
                        float x = v.getX();
                        // New position is the view's x plus the finger movement since the last
                        // event: x 50 with raw x going from 200 to 230 gives 80.
                        float currentX = x + event.getRawX() - lastX;

                        float y = v.getY();
                        float currentY = y + event.getRawY() - lastY;

                        // Inside the root's width the button follows the finger; past the left
                        // edge it stays where it is; past the right edge it is pinned flush to it.
                        if (currentX > 0 && currentX < getRootLayout(BaseServiceActivity.this).getWidth() - customerServiceLayout.getWidth()) {
                            customerServiceLayout.setX(currentX);
                        } else if (currentX < 0) {

                        } else {
                            customerServiceLayout.setX(getRootLayout(BaseServiceActivity.this).getWidth() - customerServiceLayout.getWidth());
                        }

                        if (currentY > 0 && currentY < getRootLayout(BaseServiceActivity.this).getHeight() - customerServiceLayout.getHeight()) {
                            customerServiceLayout.setY(currentY);
                        } else if (currentY < 0) {

                        } else {
                            customerServiceLayout.setY(getRootLayout(BaseServiceActivity.this).getHeight() - customerServiceLayout.getHeight());
                        }
                        // Updated after every move so the next delta is measured from this event,
                        // while downX and downY keep the press point.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // A movement of more than 10 pixels on either axis since the press
                        // consumes the event so the drag does not also count as a click; at most
                        // 10, the click listener still runs.
                        if (Math.abs(lastX - downX) > 10 || Math.abs(lastY - downY) > 10) {
                            return true;
                        }
                        break;
                    }
                }
                return false;
            }
        };
        customerServiceLayout.setOnTouchListener(touch);
    }

    private void onUpdateServiceConfig(UpdateServiceConfigEvent updateEvent) throws Exception {
        refreshCustomerService();
    }

    private void refreshCustomerService() {
        setupCustomerService();
    }

    public static RelativeLayout getRootLayout(BaseServiceActivity context) {
        return context.rootLayout;
    }
}
