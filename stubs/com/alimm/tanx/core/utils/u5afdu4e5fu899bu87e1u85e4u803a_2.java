// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the marker interface the app's
// Tanx classes implement, under the name they use; no members.
package com.alimm.tanx.core.utils;

public interface u5afdu4e5fu899bu87e1u85e4u803a_2 {
}
