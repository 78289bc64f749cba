/*
 * Click listener that passes the popup field and the clicked view to handleClick. popup is null
 * unless it is assigned first.
 */
package app.ui.popup;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener implements View.OnClickListener {
    public QuickPopup popup;

    @Deprecated
    @Override
    public void onClick(View v) {
        handleClick(popup, v);
    }

    public abstract void handleClick(QuickPopup quickPopup, View rawView);



}
