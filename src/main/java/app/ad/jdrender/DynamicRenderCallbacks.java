/*
 * Exposes static attach and detach entry points taking a dynamic render callback; neither method
 * reads or stores its arguments.
 */
package app.ad.jdrender;

import android.content.Context;

import com.jd.ad.sdk.bl.dynamicrender.DynamicRenderView;

public final class DynamicRenderCallbacks {

  // Both hooks are intentionally no-ops.
  public static void attach(
      DynamicRenderView.IDynamicRenderCallback callback, Context context) {
  }

  public static void detach(DynamicRenderView.IDynamicRenderCallback callback) {
  }
}
