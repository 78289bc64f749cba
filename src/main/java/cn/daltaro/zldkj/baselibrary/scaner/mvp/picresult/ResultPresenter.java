/*
 * Adds nothing to BasePresenter and only fixes its view type to ResultViewApi.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult;

import app.presenter.BasePresenter;

public class ResultPresenter extends BasePresenter<ResultContract.ResultViewApi> {
}
