// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the event names the app's Tanx
// classes report, called members only.
package com.alimm.tanx.core.ut;

public enum AdUtConstants {
    INTO_METHOD,
    SCREEN_VIEW_CLICK,
    SHAKE_NAVIGATE
}
