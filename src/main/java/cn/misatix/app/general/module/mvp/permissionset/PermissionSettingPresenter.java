/*
 * Checks runtime permission state through the inherited loadingDialog field and reports it to the
 * view. loadStatus sets each item's enabled flag from isGranted and hands the same list to
 * showPermissions. queryPermission requests one permission asynchronously. A grant makes the view
 * refresh its list, and a denial with no rationale to show opens a PermissionDialog.
 */
package cn.misatix.app.general.module.mvp.permissionset;

import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

import bean.PermissionItem;

import dialog.PermissionDialog;

import rxpermission.Permission;

import app.presenter.BasePresenter;

public class PermissionSettingPresenter extends BasePresenter<PermissionSettingContract.AdView> implements PermissionSettingContract.Presenter {

    @Override
    public void queryPermission(String permission) {
        // addSubscribe registers the subscription with the base presenter; each emitted Permission
        // reaches onNext below.
        addSubscribe(loadingDialog.requestEach(permission)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            PermissionSettingPresenter.this.view.refresh();
                        } else if (!permission.shouldShowRationale) {//禁止询问了
                            PermissionDialog mPermissionDialog = new PermissionDialog(PermissionSettingPresenter.this.view.getViewContext());
                            mPermissionDialog.show();
                        }
                    }
                }));
    }

    @Override
    public void loadStatus(List<PermissionItem> list) {
        // Items are updated in place, so showPermissions receives the caller's own list; list must
        // be non-null.
        for (int i = 0; i < list.size(); i++) {
            PermissionItem item = list.get(i);
            item.setEnabled(loadingDialog.isGranted(item.getPermission()));
        }

        view.showPermissions(list);
    }
}
