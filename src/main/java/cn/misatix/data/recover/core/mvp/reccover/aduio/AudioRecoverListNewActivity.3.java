package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.view.View;

import bus.RxBus;
import callback.PermissionCallback;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import filter.FilterListHelper;
import java.util.ArrayList;
import java.util.List;

import recover.AudioRecoverPresenter;
import app.files.FileSelectListener;
import scan.RecoverPresenter;
import search.FileSearchView;
import app.file.StatusBarUtils;

public class AudioRecoverListNewActivity extends BaseServiceActivity<AudioRecoverPresenter>
    implements FileSelectListener.SelectionCallback, PermissionCallback,
    View.OnClickListener {

  public FileSearchView presenter;
  public boolean statusDark;
  public int exportType = 1;
  public int pageSize = 3;
  public List<FilterSelectBean> fileTypeFilters = new ArrayList<>();
  public List<FilterSelectBean> dateFilters = new ArrayList<>();
  public List<FilterSelectBean> sizeFilters = new ArrayList<>();
  public List<FilterSelectBean> filterOptions = new ArrayList<>();
  public List<FilterSelectBean> sortFilterList = new ArrayList<>();

  @Override
  public void initEventAndData() {
    // Runs before initView and before the search view is built, with all five lists already
    // allocated at field initialization.
    FilterListHelper.setFilterLists(pageSize, fileTypeFilters,
        dateFilters, sizeFilters, filterOptions, sortFilterList);
    initView();
    // mPresenter is cast to RecoverPresenter, so the presenter this activity is built with must
    // also be one at runtime, or this line throws ClassCastException.
    presenter = new FileSearchView(1, exportType, this,
        (RecoverPresenter) mPresenter);
    init();
    // Ads are preloaded only when the user is not on the ad-free plan
    if (!SimplifyUtil.checkIsGoh()) {
      RxBus.getDefault().post(new PreLoadAdEvent(this));
    }
  }

  @Override
  public void initToolbar() {
    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
      if (SimplifyUtil.isShowAdRecoverComplete()) {
        RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
      }
    }
    StatusBarUtils.setStatusBarDefault(this);
    getBundleData();
    // Runs after getBundleData so a statusDark value set there is applied; if none is set, the
    // field default of false is used.
    changStatusDark(statusDark);
  }

}
