/*
 * Ad view contract adding a refresh hook and access to the backing Android View.
 */
package app.ad.tanx;

import android.view.View;

import app.ad.base.BaseAdView;

public interface NativeAdView extends BaseAdView {

    void refresh();

    View getAdView();

}
