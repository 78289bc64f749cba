// Stand-in for a Tanx ad SDK type (the SDK can't be had here): how an ad picture is scaled,
// called members only.
package com.alimm.tanx.core.image.util;

public enum ScaleMode {
    FIT_CENTER,
    CENTER_CROP,
    FIT_XY
}
