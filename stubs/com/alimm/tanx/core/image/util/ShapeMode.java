// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the outline of an ad picture,
// called members only.
package com.alimm.tanx.core.image.util;

public enum ShapeMode {
    RECT,
    RECT_ROUND
}
