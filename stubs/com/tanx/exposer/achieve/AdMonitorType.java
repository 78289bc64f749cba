// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the kinds of monitor event the
// app reports, called members only.
package com.tanx.exposer.achieve;

public enum AdMonitorType {
    CLICK
}
