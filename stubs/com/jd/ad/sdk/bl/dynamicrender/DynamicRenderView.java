// Stand-in for a JD ad SDK type (the SDK can't be had here): only the types the app names.
package com.jd.ad.sdk.bl.dynamicrender;

public class DynamicRenderView {

    public interface IDynamicRenderCallback {
    }
}
