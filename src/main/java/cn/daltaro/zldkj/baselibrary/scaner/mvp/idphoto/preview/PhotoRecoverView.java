package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview;

import cn.misatix.data.http.core.bean.idphoto.IdcBean;

import java.util.List;

import mvp.BaseView;

/**
 * The ID-photo preview page's view.
 */
public interface PhotoRecoverView {

    interface AdView extends BaseView {

        /**
         * Every colour's photo is saved locally; idcList holds their paths.
         */
        void navigateToResult(List<IdcBean> idcList);

        void onError(String errorMsg);

        void onClosePage(String code);
    }
}
