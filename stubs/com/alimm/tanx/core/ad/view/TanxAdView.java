// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the view an ad is shown in, as
// the app names it; a plain FrameLayout.
package com.alimm.tanx.core.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class TanxAdView extends FrameLayout {

    public TanxAdView(Context context) {
        super(context);
    }
}
