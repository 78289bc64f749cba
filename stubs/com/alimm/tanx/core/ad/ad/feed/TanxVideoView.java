// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the view a video ad plays in; a
// plain FrameLayout (no video is fetched).
package com.alimm.tanx.core.ad.ad.feed;

import android.content.Context;
import android.widget.FrameLayout;

public class TanxVideoView extends FrameLayout {

    public TanxVideoView(Context context) {
        super(context);
    }
}
