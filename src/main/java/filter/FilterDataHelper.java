package filter;

import java.util.List;

import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

/**
 * Fills the document list's filter pickers: source, time, size, document type and sort. The ids are
 * the ones the document screen's pickers switch on; each list starts with its "all" (or default)
 * row selected.
 */
public class FilterDataHelper {

    public static void setupFilters(int fileType, List<FilterSelectBean> sourceList, List<FilterSelectBean> timeList,
                                    List<FilterSelectBean> sizeList, List<FilterSelectBean> typeList,
                                    List<FilterSelectBean> sortList) {
        sourceList.clear();
        sourceList.add(new FilterSelectBean(2021121, "全部来源", true));
        sourceList.add(new FilterSelectBean(2021122, "微信", false));
        sourceList.add(new FilterSelectBean(2021123, "QQ", false));
        sourceList.add(new FilterSelectBean(2021125, "钉钉", false));
        sourceList.add(new FilterSelectBean(2021126, "其他", false));

        setTimeRows(timeList);

        sizeList.clear();
        sizeList.add(new FilterSelectBean(2021061, "全部大小", true));
        sizeList.add(new FilterSelectBean(2021066, "1M以内", false));
        sizeList.add(new FilterSelectBean(2021067, "1M-5M", false));
        sizeList.add(new FilterSelectBean(2021068, "5M-10M", false));
        sizeList.add(new FilterSelectBean(2021069, "10M以上", false));

        typeList.clear();
        typeList.add(new FilterSelectBean(2024001, "全部类型", true));
        typeList.add(new FilterSelectBean(2024002, "Word", false));
        typeList.add(new FilterSelectBean(2024003, "Excel", false));
        typeList.add(new FilterSelectBean(2024004, "PPT", false));
        typeList.add(new FilterSelectBean(2024005, "PDF", false));
        typeList.add(new FilterSelectBean(2024006, "TXT", false));

        setSortRows(sortList);
    }

    /**
     * The time rows, the same on the three file lists.
     */
    public static void setTimeRows(List<FilterSelectBean> timeList) {
        timeList.clear();
        timeList.add(new FilterSelectBean(2022001, "全部时间", true));
        timeList.add(new FilterSelectBean(2022002, "最近7天", false));
        timeList.add(new FilterSelectBean(2022003, "最近一个月", false));
        timeList.add(new FilterSelectBean(2022004, "最近一年", false));
    }

    /**
     * The sort rows, the same on the three file lists; they map to the presenter's orders:
     * default, size large to small, size small to large, newest first, oldest first.
     */
    public static void setSortRows(List<FilterSelectBean> sortList) {
        sortList.clear();
        sortList.add(new FilterSelectBean(2023001, "默认排序", true));
        sortList.add(new FilterSelectBean(2023002, "文件从大到小", false));
        sortList.add(new FilterSelectBean(2023003, "文件从小到大", false));
        sortList.add(new FilterSelectBean(2023004, "时间从新到旧", false));
        sortList.add(new FilterSelectBean(2023005, "时间从旧到新", false));
    }
}
