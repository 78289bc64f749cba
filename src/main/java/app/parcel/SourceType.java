/*
 * Holds two string constants, "local" and "url", used as source type values.
 */
package app.parcel;

import androidx.annotation.RecentlyNonNull;

import app.annotation.ApiMarker;

/**
* <p>来源类型常量。</p>
*/
@ApiMarker
public final class SourceType {
    @RecentlyNonNull
    @ApiMarker
    public static final String LOCAL = "local";
    @RecentlyNonNull
    @ApiMarker
    public static final String URL = "url";
}
