/*
 * Declares the operations of this screen's MVP pair: the presenter queries or loads permission
 * states, and the view shows the list and refreshes it.
 */
package cn.misatix.app.general.module.mvp.permissionset;

import java.util.List;

import bean.PermissionItem;

import mvp.MvpPresenter;

import mvp.BaseView;

public interface PermissionSettingContract {
    interface Presenter extends MvpPresenter<AdView> {
        void queryPermission(String permission);
        void loadStatus(List<PermissionItem> list);
    }

    interface AdView extends BaseView {
        void showPermissions(List<PermissionItem> list);
        void refresh();
    }

}
