/*
 * Bottom popup for picking a pay channel and paying. The constructor fills the channel view from
 * the pays flags and selects its default channels; the pay button then maps the selected channel
 * number to one of six listener callbacks.
 */
package com.misatix.inlandlib.ui.commom.popup;

import android.content.Context;
import android.view.View;

import com.misatix.inlandlib.R;
import com.misatix.inlandlib.widget.PayChannelView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom pay sheet: the channels of {@link PayChannelView} (on or off as the pay_channel config
 * says) and one pay button that reports the selected channel to the listener and closes.
 */
public class PayPopup extends BasePopupWindow {

    public PayChannelView payChannelView;
    public OnPayClickListener onPayClickListener;

    public PayPopup(Context context, Boolean[] pays) {
        // setContentView has to come first: the next two lines use payChannelView, which
        // onViewCreated looks up in the content view.
        super(context);
        setContentView(R.layout.popup_pay);
        payChannelView.setPayChannelView(pays);
        payChannelView.setInitDefSelectPayChannel(payChannelView.defaultPayChannels);
    }

    @Override
    public void onViewCreated(View contentView) {
        payChannelView = contentView.findViewById(R.id.pay_channel_view);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_pay).setOnClickListener(v -> {
            // The popup closes on every pay tap, even when no listener is set or the channel
            // matches no case.
            dismiss();
            if (onPayClickListener == null) {
                return;
            }
            // Only channel numbers 1, 2, 6, 7, 9 and 10 reach a callback; any other value, such as
            // 3, falls through the switch and nothing is reported.
            switch (payChannelView.getSelectPayChannel()) {
                case 1:
                    onPayClickListener.onPayChannel1();
                    break;
                case 2:
                    onPayClickListener.onPayChannel2();
                    break;
                case 6:
                    onPayClickListener.onPayChannel6();
                    break;
                case 7:
                    onPayClickListener.onPayChannel7();
                    break;
                case 9:
                    onPayClickListener.onPayChannel9();
                    break;
                case 10:
                    onPayClickListener.onPayChannel10();
                    break;
            }
        });
    }

    /**
     * Marks the goods' discount channel with its text and selects it when it is on.
     */
    public void setDiscount(int payType, String explanation) {
        payChannelView.setRecommendText(payType, explanation);
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.onPayClickListener = listener;
    }

    public interface OnPayClickListener {
        void onPayChannel1();

        void onPayChannel2();

        void onPayChannel6();

        void onPayChannel7();

        void onPayChannel9();

        void onPayChannel10();
    }
}
