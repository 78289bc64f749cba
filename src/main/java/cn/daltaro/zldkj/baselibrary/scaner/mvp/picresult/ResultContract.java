/*
 * Declares empty view and presenter interfaces that only link the result screen's types.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult;

import mvp.MvpPresenter;
import mvp.BaseView;

public interface ResultContract {
    interface ResultViewApi extends BaseView {
    }

    interface ResultPresenterApi extends MvpPresenter<ResultViewApi> {
    }
}
