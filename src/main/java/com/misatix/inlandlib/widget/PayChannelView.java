/*
 * Shows a selectable list of payment channels: wx, wx H5, wx mini, ali, ali H5 and ali scan.
 * Integer codes identify them: 1 wx, 6 wx H5, 9 wx mini, 2 ali, 7 ali H5 and 10 ali scan.
 * setPayChannelView decides which rows are visible and records the enabled flags. selectChannel
 * moves the single checked icon and records selectedChannel, and the other selection paths funnel
 * into it. Row taps check for the needed app, call selectChannel, then notify payClickListener and
 * then selectChangeListener. The enabled flags are only filled by setPayChannelView, so it should
 * run before reselectIfEnabled or setRecommendText can select anything.
 */
package com.misatix.inlandlib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.misatix.inlandlib.R;

import listener.ClickListener;
import com.blankj.utilcode.util.AppUtils;

/**
 * The layout is inflated in the constructor, so every view field is populated before any public
 * method can be called.
 */
public class PayChannelView extends LinearLayout {

    /**
     * 微信支付是否开
     */
    public boolean wxEnabled = false;
    /**
     * 微信支付H5是否开
     */
    public boolean wxH5Enabled = false;
    /**
     * 支付宝是否开
     */
    public boolean aliEnabled = false;
    /**
     * 支付宝H5是否开
     */
    public boolean aliH5Enabled = false;
    /**
     * 微信小程序是否开
     */
    public boolean wxMiniEnabled = false;
    /**
     * 支付宝扫码是否开
     */
    public boolean aliScanEnabled = false;
    /**
     * 现在选中的渠道 默认微信
     */
    public int selectedChannel = 1;
    /**
     * The comma list whose first token picks the initial channel. Its default "1,2" is not applied
     * at construction; only setInitDefSelectPayChannel stores and applies a value.
     */
    public String defaultPayChannels = "1,2";

    /**
     * Each channel has a row container, a check icon, and a recommend badge with its text; the wx
     * mini and ali scan rows also hold an icon and a label.
     */
    public LinearLayout llWx;//微信
    public ImageView ivWx;
    public TextView tvRecommendWx;
    public LinearLayout llRecommendWx;

    public LinearLayout llWxH5;//微信H5
    public ImageView ivWxH5;
    public TextView tvRecommendWxH5;
    public LinearLayout llRecommendWxH5;

    public LinearLayout llAli;//支付宝
    public ImageView ivAli;
    public TextView tvRecommendAli;
    public LinearLayout llRecommendAli;

    public LinearLayout llAliH5;//支付宝H5
    public ImageView ivAliH5;
    public TextView tvRecommendAliH5;
    public LinearLayout llRecommendAliH5;

    public LinearLayout llAliScan;//支付宝扫码
    public ImageView ivAliScanIcon;
    public TextView tvAliScan;
    public TextView tvRecommendAliScan;
    public LinearLayout llRecommendAliScan;
    public ImageView ivAliScan;

    public LinearLayout llWxMini;//微信小程序
    public ImageView ivWxMiniIcon;
    public TextView tvWxMini;
    public TextView tvRecommendWxMini;
    public LinearLayout llRecommendWxMini;
    public ImageView ivWxMini;

    public PayChannelView(Context context) {
        this(context, null);
    }

    public PayChannelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayChannelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The other three constructors delegate here, so initView runs exactly once per instance
     * whichever constructor the inflater uses.
     */
    public PayChannelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Returns the last code passed to selectChannel, which is 1 until something else is selected.
     * The code is stored even when it matched no icon branch.
     */
    public int getSelectPayChannel() {
        return selectedChannel;
    }

    /**
     * Stores the list and immediately moves the checked icon, without notifying either listener.
     */
    public void setInitDefSelectPayChannel(String defaultPayChannels) {
        this.defaultPayChannels = defaultPayChannels;
        setInitDefSelectPayChannelView(defaultPayChannels);

    }

    /**
     * Only the first comma token matters. "6,1" selects 6, and an empty or null string selects 2.
     * An unknown or padded token such as " 1" also falls back to 2. The enabled flags are not
     * consulted, so a hidden row can end up checked.
     */
    private void setInitDefSelectPayChannelView(String defaultPayChannels) {
        if (TextUtils.isEmpty(defaultPayChannels)) {
            selectChannel(2);
        } else {
            // A non-empty string always yields at least one token, so split[0] exists. A string of
            // only commas, however, gives an empty array.
            String[] split = defaultPayChannels.split(",");
            if (split[0].equals("1")) {
                selectChannel(1);
            } else if (split[0].equals("2")) {
                selectChannel(2);
            } else if (split[0].equals("6")) {
                selectChannel(6);
            } else if (split[0].equals("7")) {
                selectChannel(7);
            } else if (split[0].equals("9")) {
                selectChannel(9);
            } else if (split[0].equals("10")) {
                selectChannel(10);
            } else {
                selectChannel(2);
            }
        }
    }

    /**
     * Gives one callback per row. Each is invoked only after the row's app check passes and the
     * selection has already changed.
     */
    public interface OnPayClickListener {
        void onWxClick();

        void onWxH5Click();

        void onAliClick();

        void onAliH5Click();

        void onWxMiniClick();

        void onAliScanClick();
    }

    public OnPayClickListener payClickListener;

    public void setOnPayClickListener(OnPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    /**
     * Receives the channel code, for example 6 for the wx H5 row, after payClickListener has been
     * called for the same tap.
     */
    public interface OnSelectPayChangeListener {
        void onSelectChanged(int type);
    }

    public OnSelectPayChangeListener selectChangeListener;

    public void setOnSelectPayChangeListener(OnSelectPayChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    /**
     * Takes the six flags in the order wx, wx H5, ali, ali H5, wx mini, ali scan. Elements past
     * index 5 are ignored.
     */
    public void setPayChannelView(Boolean[] onlines) {
        if (onlines != null && onlines.length >= 6) {
            wxEnabled = onlines[0];
            wxH5Enabled = onlines[1];
            aliEnabled = onlines[2];
            aliH5Enabled = onlines[3];
            wxMiniEnabled = onlines[4];
            aliScanEnabled = onlines[5];
        } else {
            wxEnabled = true;
            wxH5Enabled = false;
            aliEnabled = true;
            aliH5Enabled = false;
            wxMiniEnabled = false;
            aliScanEnabled = false;
        }
        // First mirrors each flag onto its row's visibility, and the two checks below then
        // override it.
        if (wxMiniEnabled) {
            llWxMini.setVisibility(VISIBLE);
        } else {
            llWxMini.setVisibility(GONE);
        }
        if (wxH5Enabled) {
            llWxH5.setVisibility(VISIBLE);
        } else {
            llWxH5.setVisibility(GONE);
        }
        if (wxEnabled) {
            llWx.setVisibility(VISIBLE);
        } else {
            llWx.setVisibility(GONE);
        }
        if (aliScanEnabled) {
            llAliScan.setVisibility(VISIBLE);
        } else {
            llAliScan.setVisibility(GONE);
        }
        if (aliH5Enabled) {
            llAliH5.setVisibility(VISIBLE);
        } else {
            llAliH5.setVisibility(GONE);
        }
        if (aliEnabled) {
            llAli.setVisibility(VISIBLE);
        } else {
            llAli.setVisibility(GONE);
        }
        // If any two wx variants are on, only the plain wx row survives, and wxEnabled is forced
        // true even if it came in false. For example, wx H5 and wx mini on with wx off ends with
        // only wx visible and enabled. The current selection is not moved, so a checked H5 or mini
        // icon stays on a hidden row.
        if ((wxEnabled && wxH5Enabled) || (wxEnabled && wxMiniEnabled) || (wxH5Enabled && wxMiniEnabled)) {
            wxEnabled = true;
            wxH5Enabled = false;
            wxMiniEnabled = false;
            llWx.setVisibility(VISIBLE);
            llWxH5.setVisibility(GONE);
            llWxMini.setVisibility(GONE);
        }
        // This applies the same collapse rule to the ali variants: two or more on leaves only the
        // plain ali row visible and enabled.
        if ((aliEnabled && aliH5Enabled) || (aliEnabled && aliScanEnabled) || (aliH5Enabled && aliScanEnabled)) {
            aliEnabled = true;
            aliH5Enabled = false;
            aliScanEnabled = false;
            llAli.setVisibility(VISIBLE);
            llAliH5.setVisibility(GONE);
            llAliScan.setVisibility(GONE);
        }
    }

    /**
     * Exactly one badge is visible afterwards, or none if payType is not one of the six codes.
     */
    public void setRecommendText(int payType, String recommendText) {
        // Hiding all badges first clears a badge shown by an earlier call for a different channel.
        llRecommendWx.setVisibility(GONE);
        llRecommendWxH5.setVisibility(GONE);
        llRecommendAli.setVisibility(GONE);
        llRecommendAliH5.setVisibility(GONE);
        llRecommendWxMini.setVisibility(GONE);
        llRecommendAliScan.setVisibility(GONE);
        if (payType == 1) {
            llRecommendWx.setVisibility(VISIBLE);
            tvRecommendWx.setText(recommendText);
        } else if (payType == 6) {
            llRecommendWxH5.setVisibility(VISIBLE);
            tvRecommendWxH5.setText(recommendText);
        } else if (payType == 2) {
            llRecommendAli.setVisibility(VISIBLE);
            tvRecommendAli.setText(recommendText);
        } else if (payType == 7) {
            llRecommendAliH5.setVisibility(VISIBLE);
            tvRecommendAliH5.setText(recommendText);
        } else if (payType == 9) {
            llRecommendWxMini.setVisibility(VISIBLE);
            tvRecommendWxMini.setText(recommendText);
        } else if (payType == 10) {
            llRecommendAliScan.setVisibility(VISIBLE);
            tvRecommendAliScan.setText(recommendText);
        }
        // The recommended channel becomes selected only if its enabled flag is set. For example,
        // payType 7 while ali H5 was collapsed away leaves the selection unchanged.
        reselectIfEnabled(payType);
    }

    /**
     * Only one icon shows the checked image at a time. An unknown code updates selectedChannel but
     * leaves all icons as they were. Neither listener is called, and visibility and the enabled
     * flags are not checked.
     */
    public void selectChannel(int selectType) {
        // The field is assigned before the branches, so getSelectPayChannel reflects even an
        // unmatched code.
        selectedChannel = selectType;
        if (selectType == 1) {
            ivWx.setImageResource(R.mipmap.i_file_item_checked);//微信
            ivWxH5.setImageResource(R.mipmap.i_file_item_unchecked);//微信H5
            ivAli.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝
            ivAliH5.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝H5
            ivWxMini.setImageResource(R.mipmap.i_file_item_unchecked);//微信小程序
            ivAliScan.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝扫码
        } else if (selectType == 6) {
            ivWx.setImageResource(R.mipmap.i_file_item_unchecked);//微信
            ivWxH5.setImageResource(R.mipmap.i_file_item_checked);//微信H5
            ivAli.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝
            ivAliH5.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝H5
            ivWxMini.setImageResource(R.mipmap.i_file_item_unchecked);//微信小程序
            ivAliScan.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝扫码
        } else if (selectType == 2) {
            ivWx.setImageResource(R.mipmap.i_file_item_unchecked);//微信
            ivWxH5.setImageResource(R.mipmap.i_file_item_unchecked);//微信H5
            ivAli.setImageResource(R.mipmap.i_file_item_checked);//支付宝
            ivAliH5.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝H5
            ivWxMini.setImageResource(R.mipmap.i_file_item_unchecked);//微信小程序
            ivAliScan.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝扫码
        } else if (selectType == 7) {
            ivWx.setImageResource(R.mipmap.i_file_item_unchecked);//微信
            ivWxH5.setImageResource(R.mipmap.i_file_item_unchecked);//微信H5
            ivAli.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝
            ivAliH5.setImageResource(R.mipmap.i_file_item_checked);//支付宝H5
            ivWxMini.setImageResource(R.mipmap.i_file_item_unchecked);//微信小程序
            ivAliScan.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝扫码
        } else if (selectType == 9) {
            ivWx.setImageResource(R.mipmap.i_file_item_unchecked);//微信
            ivWxH5.setImageResource(R.mipmap.i_file_item_unchecked);//微信H5
            ivAli.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝
            ivAliH5.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝H5
            ivWxMini.setImageResource(R.mipmap.i_file_item_checked);//微信小程序
            ivAliScan.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝扫码
        } else if (selectType == 10) {
            ivWx.setImageResource(R.mipmap.i_file_item_unchecked);//微信
            ivWxH5.setImageResource(R.mipmap.i_file_item_unchecked);//微信H5
            ivAli.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝
            ivAliH5.setImageResource(R.mipmap.i_file_item_unchecked);//支付宝H5
            ivWxMini.setImageResource(R.mipmap.i_file_item_unchecked);//微信小程序
            ivAliScan.setImageResource(R.mipmap.i_file_item_checked);//支付宝扫码
        }
    }

    /**
     * Selects the given channel only when its flag from setPayChannelView is true. Otherwise it
     * does nothing, which is always the case before setPayChannelView has run, since every flag
     * starts false.
     */
    public void reselectIfEnabled(int selectType) {
        if (selectType == 6 && wxH5Enabled) {
            selectChannel(6);
        } else if (selectType == 7 && aliH5Enabled) {
            selectChannel(7);
        } else if (selectType == 9 && wxMiniEnabled) {
            selectChannel(9);
        } else if (selectType == 1 && wxEnabled) {
            selectChannel(1);
        } else if (selectType == 10 && aliScanEnabled) {
            selectChannel(10);
        } else if (selectType == 2 && aliEnabled) {
            selectChannel(2);
        }
    }

    /**
     * Being final, this cannot be overridden while the constructor is still running. It must run
     * before any method that touches the view fields.
     */
    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this. That is why the later lookups on this and on payContainer find the same views.
        View payContainer = LayoutInflater.from(context).inflate(R.layout.layout_pay_in_activity, this);

        llWx = payContainer.findViewById(R.id.ll_wx);//微信
        ivWx = payContainer.findViewById(R.id.iv_wx);

        llWxH5 = payContainer.findViewById(R.id.ll_wx_h5);//微信H5
        ivWxH5 = payContainer.findViewById(R.id.iv_wx_h5);

        llAli = payContainer.findViewById(R.id.ll_ali);//支付宝
        ivAli = payContainer.findViewById(R.id.iv_ali);

        llAliH5 = payContainer.findViewById(R.id.ll_ali_h5);//支付宝H5
        ivAliH5 = payContainer.findViewById(R.id.iv_ali_h5);

        llRecommendAli = findViewById(R.id.ll_container_recommend_ali);
        tvRecommendAli = findViewById(R.id.tv_recommend_ali);

        llRecommendAliH5 = findViewById(R.id.ll_container_recommend_ali_h5);
        tvRecommendAliH5 = findViewById(R.id.tv_recommend_ali_h5);

        llRecommendWx = findViewById(R.id.ll_container_recommend_wx);
        tvRecommendWx = findViewById(R.id.tv_recommend_wx);

        llRecommendWxH5 = findViewById(R.id.ll_container_recommend_wx_h5);
        tvRecommendWxH5 = findViewById(R.id.tv_recommend_wx_h5);

        llAliScan = findViewById(R.id.ll_ali_scan);//支付宝扫码
        ivAliScanIcon = findViewById(R.id.iv_ali_scan_icon);
        tvAliScan = findViewById(R.id.tv_ali_scan);
        tvRecommendAliScan = findViewById(R.id.tv_recommend_ali_scan);
        llRecommendAliScan = findViewById(R.id.ll_container_recommend_ali_scan);
        ivAliScan = findViewById(R.id.iv_ali_scan);


        llWxMini = findViewById(R.id.ll_wx_mini);//微信小程序
        ivWxMiniIcon = findViewById(R.id.iv_wx_mini_icon);
        tvWxMini = findViewById(R.id.tv_wx_mini);
        tvRecommendWxMini = findViewById(R.id.tv_recommend_wx_mini);
        llRecommendWxMini = findViewById(R.id.ll_container_recommend_wx_mini);
        ivWxMini = findViewById(R.id.iv_wx_mini);


        // All six rows follow one pattern. An optional installed-app check shows a toast and
        // returns before any state changes; otherwise selectChannel runs and then the two
        // listeners in order.
        llWx.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The wx, wx H5 and wx mini rows all require the same package to be installed. A
                // failed check leaves the previous selection checked and calls no listener.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }

                selectChannel(1);
                if (payClickListener != null) {
                    payClickListener.onWxClick();
                }
                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(1);
                }
            }
        });

        llWxH5.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }

                selectChannel(6);
                if (payClickListener != null) {
                    payClickListener.onWxH5Click();
                }
                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(6);
                }
            }
        });

        // The plain ali row has no installed-app check, unlike the ali H5 and ali scan rows, so a
        // tap always selects code 2 and notifies.
        llAli.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectChannel(2);
                if (payClickListener != null) {
                    payClickListener.onAliClick();
                }
                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(2);
                }
            }
        });

        llAliH5.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The ali H5 and ali scan rows both require this package to be installed before
                // they select or notify.
                if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    Toast.makeText(context, "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectChannel(7);
                if (payClickListener != null) {
                    payClickListener.onAliH5Click();
                }
                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(7);
                }
            }
        });

        llWxMini.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    Toast.makeText(context, "你未安装微信APP，暂无法进行微信支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectChannel(9);
                if (payClickListener != null) {
                    payClickListener.onWxMiniClick();
                }
                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(9);
                }
            }
        });

        // A tap on this row selects code 10, which is also the code setRecommendText and
        // setInitDefSelectPayChannel use for this row.
        llAliScan.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    Toast.makeText(context, "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectChannel(10);
                if (payClickListener != null) {
                    payClickListener.onAliScanClick();
                }
                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(10);
                }
            }
        });
    }
}
