/*
 * Shows a list of runtime permissions with whether each is granted, and opens the app's system
 * settings page when a row is tapped. The permission, name and description arrays default to
 * storage read, storage write and camera, and intent extras built with createBundle can replace
 * them. buildPermissionList turns the three parallel arrays into items. The presenter's loadStatus
 * then sets each enabled flag and calls back showPermissions to fill the adapter. The list is
 * built and loaded at setup and again on each resume, so changes made in system settings show up
 * on return.
 */
package cn.misatix.app.general.module.mvp.permissionset;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;

import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.file.StatusBarUtils;

import bean.PermissionItem;

import listener.ClickListener;

import dialog.PermissionDialog;

public class PermissionSettingActivity extends BaseActivity<PermissionSettingPresenter> implements PermissionSettingContract.AdView {

    public ImageView backButton;
    public TextView titleView;
    public RecyclerView recyclerView;
    public PermissionSetAdapter adapter;

    /**
     * Keys shared by createBundle and getBundleData, each mapping to a String array.
     */
    public static final String PERMISSION_KEY = "key_for_permission", DES_KEY = "key_for_des", NAME_KEY = "key_for_name";

    /**
     * Holds the list from the latest buildPermissionList call, which refresh reuses; it stays null
     * until that first call.
     */
    public List<PermissionItem> permissionList = null;
    /**
     * Parallel with permissionNames and permissionDescriptions: index i of each array describes
     * the same permission.
     */
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public String[] permissionNames = {"读取存储卡权限", "写入存储卡权限", "获取相机权限"};

    public String[] permissionDescriptions = {"当您需要扫描文件，读取你手机上的音频或者视频文件，如果拒绝该权限，您的文件将读取失败。", "当您导出图片 视频 音频 文档的时候需要写入到您的手机存储卡中，如果拒绝该权限，上述操作将不能正常进行。", "当您需要拍照的时候，需要获取该权限，如果拒绝该权限将不能正常使用。"};

    /**
     * Builds extras for launching this screen; the three arrays must be parallel, since
     * buildPermissionList pairs them by index.
     */
    public static Bundle createBundle(String[] permissions, String[] names, String[] descriptions) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PERMISSION_KEY, permissions);
        bundle.putSerializable(NAME_KEY, names);
        bundle.putSerializable(DES_KEY, descriptions);
        return bundle;
    }

    public final void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        // When extras exist, all three arrays are replaced, each with null if its key is absent;
        // with no extras the defaults stay.
        if (bundle != null) {
            permissions = (String[]) bundle.getSerializable(PERMISSION_KEY);
            permissionNames = (String[]) bundle.getSerializable(NAME_KEY);
            permissionDescriptions = (String[]) bundle.getSerializable(DES_KEY);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_permission_set;
    }

    @Override
    public void initEventAndData() {
        backButton = findViewById(R.id.iv_navigation_bar_left);
        titleView = findViewById(R.id.tv_navigation_bar_center);
        recyclerView = findViewById(R.id.recycler_view);

        titleView.setText("权限设置");
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        initRecyclerView();
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(),
                R.color.bg_app, R.color.bg_app);
        // Reading extras here means they only affect lists built after this call.
        getBundleData();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PermissionSettingPresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is created by initRecyclerView, so before that point there is nothing to fill
        // and the reload is skipped. After returning from the settings page, every item is rebuilt
        // and its grant state reloaded.
        if (adapter != null) {
            mPresenter.loadStatus(buildPermissionList());
        }
    }

    @Override
    public void showPermissions(List<PermissionItem> list) {
        adapter.setList(list);
    }

    /**
     * Sets up the list and triggers the first status load; showPermissions uses adapter, so the
     * adapter must exist before loadStatus runs.
     */
    public final void initRecyclerView() {
        adapter = new PermissionSetAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        new PermissionDialog(mActivity);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        mPresenter.loadStatus(buildPermissionList());
    }

    /**
     * Every row opens the same app details settings page; the tapped position is not used.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName());
        startActivity(intent);
    }

    @Override
    public void refresh() {
        // Reloads the items from the last build in place instead of creating new ones;
        // permissionList must be non-null here.
        mPresenter.loadStatus(permissionList);
    }

    /**
     * Example: with the default arrays, three items come out (storage read, storage write and
     * camera), each marked disabled until loadStatus sets the real state. The names and
     * descriptions arrays must be at least as long as permissions, or the indexing throws.
     */
    public final List<PermissionItem> buildPermissionList() {
        permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            PermissionItem item = new PermissionItem();
            item.setPermission(permissions[i]);
            item.setName(permissionNames[i]);
            item.setDescription(permissionDescriptions[i]);
            item.setEnabled(false);
            permissionList.add(item);
        }

        return permissionList;
    }
}
