package cn.misatix.data.recover.core.mvp.reccover.document;
import android.view.View;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import java.util.ArrayList;
import java.util.List;

import files.DocRecoverContract;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverPresenter;

import filter.FilterDataHelper;

import search.FileSearchView;
import bus.RxBus;

public class DocRecoverListNewActivity extends BaseServiceActivity<DocRecoverPresenter> implements DocRecoverContract.View, callback.PermissionCallback, View.OnClickListener {
    public FileSearchView adBanner;
    public boolean darkMode;
    public FileScanViewModel scanViewModel;
    public int pageIndex = 1;
    public int fileType = 3;
    public List<FilterSelectBean> dateFilterList = new ArrayList<>();
    public List<FilterSelectBean> filterListBySize = new ArrayList<>();
    public List<FilterSelectBean> filterList = new ArrayList<>();
    public List<FilterSelectBean> filterBeans = new ArrayList<>();
    public List<FilterSelectBean> filterListBySort = new ArrayList<>();

    @Override
    public void initEventAndData() {
        initView();
        // pageIndex is an int, so it is copied at construction; later changes to the field do not
        // reach this view.
        adBanner = new FileSearchView(2, pageIndex, this, (app.presenter.BasePresenter) mPresenter);
        init();
        // An empty or null list means no type was preset: every document format is scanned and the
        // type filter row stays visible. Otherwise the first bean's id picks the formats and the
        // row is hidden.
        if (ListUtils.isNullOrEmpty(filterBeans)) {
            // Replaced with a fresh list so setupFilters never gets null here.
            filterBeans = new ArrayList<>();
            FilterDataHelper.setupFilters(fileType, dateFilterList, filterListBySize, filterList, filterBeans, filterListBySort);
            List<String> extensions = new ArrayList<>();
            extensions.add("doc");
            extensions.add("docx");
            extensions.add("xls");
            extensions.add("xlsx");
            extensions.add("ppt,pptx");
            extensions.add("pdf");
            extensions.add("txt");
            scanViewModel.setFileFormats(extensions);
        } else {
            List<String> extensions = new ArrayList<>();
            new StringBuilder().append("mTypeList.get(0).getFilterId():").append(filterBeans.get(0).getFilterId());
            switch (filterBeans.get(0).getFilterId()) {
                case 2024001: //全部类型
                    extensions.add("doc");
                    extensions.add("docx");
                    extensions.add("xls");
                    extensions.add("xlsx");
                    extensions.add("ppt,pptx");
                    extensions.add("pdf");
                    extensions.add("txt");
                    break;
                case 2024002: //word
                    extensions.add("doc");
                    extensions.add("docx");
                    break;
                case 2024003: //excel
                    extensions.add("xls");
                    extensions.add("xlsx");
                    break;
                case 2024004: //ppt
                    extensions.add("ppt,pptx");
                    break;
                case 2024005: // pdf
                    extensions.add("pdf");
                    break;
                case 2024006: // txt
                    extensions.add("txt");
                    break;
                // An unrecognised id leaves the list empty, so setFileFormats receives no formats.
                default:
                    break;
            }
            findViewById(R.id.ll_type_filter).setVisibility(View.GONE);
            scanViewModel.setFileFormats(extensions);
            // The first bean's id has already been read above before the list is handed to
            // setupFilters.
            FilterDataHelper.setupFilters(fileType, dateFilterList, filterListBySize, filterList, filterBeans, filterListBySort);
        }
        if (!SimplifyUtil.checkIsGoh()) {
            RxBus.getDefault().post(new PreLoadAdEvent(this));
        }
    }

    @Override
    public void initToolbar() {
        // The scan-result ad event is posted only when all three checks pass.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        app.file.StatusBarUtils.setStatusBarDefault(this);
        // Runs before changStatusDark, so any darkMode value this call assigns is the one applied.
        getBundleData();
        changStatusDark(darkMode);
    }
}
