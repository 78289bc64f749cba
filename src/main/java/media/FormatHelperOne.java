/*
 * Fills the archive screen's five filter picker lists. The source, size and type rows are written
 * here, and the time and sort rows are filled by FilterDataHelper.
 */
package media;

import java.util.List;

import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import filter.FilterDataHelper;

/**
 * Fills the archive list's filter pickers: source, time, size, archive type and sort. The ids are
 * the ones the archive screen's pickers switch on; each list starts with its "all" (or default)
 * row selected.
 */
public class FormatHelperOne {

    public static void applyFilters(int fileType, List<FilterSelectBean> sourceList, List<FilterSelectBean> timeList,
                                    List<FilterSelectBean> sizeList, List<FilterSelectBean> typeList,
                                    List<FilterSelectBean> sortList) {
        // Clearing first means a repeat call rebuilds the list instead of adding duplicate rows.
        sourceList.clear();
        // Source ids run from 2021191 to 2021195, and only the all-sources row starts selected.
        sourceList.add(new FilterSelectBean(2021191, "全部来源", true));
        sourceList.add(new FilterSelectBean(2021192, "微信", false));
        sourceList.add(new FilterSelectBean(2021193, "QQ", false));
        sourceList.add(new FilterSelectBean(2021194, "钉钉", false));
        sourceList.add(new FilterSelectBean(2021195, "其他", false));

        // The time rows come from FilterDataHelper, not from this method.
        FilterDataHelper.setTimeRows(timeList);

        sizeList.clear();
        sizeList.add(new FilterSelectBean(2021061, "全部大小", true));
        // Size ids jump from 2021061 to 2021066; the pickers switch on these exact values, so they
        // must stay as they are.
        sizeList.add(new FilterSelectBean(2021066, "1M以内", false));
        sizeList.add(new FilterSelectBean(2021067, "1M-5M", false));
        sizeList.add(new FilterSelectBean(2021068, "5M-10M", false));
        sizeList.add(new FilterSelectBean(2021069, "10M以上", false));

        typeList.clear();
        typeList.add(new FilterSelectBean(2026001, "全部类型", true));
        typeList.add(new FilterSelectBean(2026002, "zip", false));
        typeList.add(new FilterSelectBean(2026003, "7z", false));
        typeList.add(new FilterSelectBean(2026004, "tar", false));
        typeList.add(new FilterSelectBean(2026005, "rar", false));
        // Type ids run from 2026001 to 2026006 and end with the 其他 row.
        typeList.add(new FilterSelectBean(2026006, "其他", false));

        FilterDataHelper.setSortRows(sortList);
    }
}
