/*
 * Stand-in for Doodle's parameters (not served here): only the field the app sets, under the name
 * its callers use, written from those callers.
 */
package cn.hzw.doodle;

import java.io.Serializable;

public class DoodleParams implements Serializable {

    public String 亓橊矝萴灖懰嚑凾;
}
