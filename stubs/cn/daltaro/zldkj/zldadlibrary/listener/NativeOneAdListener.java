// Stand-in for the ad library's listener (the ad library can't be had here): called members only.
package cn.daltaro.zldkj.zldadlibrary.listener;

import android.view.View;

public interface NativeOneAdListener {

    void onAdLoadSuccess(View view);

    void onDislikeSelected();

    void onAdLoadErro();
}
