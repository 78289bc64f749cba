package contract;

import android.view.View;

import ad.contract.AdContract;

import app.presenter.BasePresenter;

/**
 * Presenter of the tool tab and its other versions (find, discovery): a tapped entry goes back to
 * the view, which checks folder access and opens it.
 */
public class DeleteConfirmDialog extends BasePresenter<AdContract.Presenter> {

    public void onItemClick(View entry) {
        view.bindAdView(entry);
    }
}
