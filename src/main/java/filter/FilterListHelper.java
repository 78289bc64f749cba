package filter;

import java.util.List;

import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

/**
 * Fills the audio list's filter pickers: source, time, size, audio type and sort. The ids are
 * the ones the audio screen's pickers switch on; each list starts with its "all" (or default)
 * row selected.
 */
public class FilterListHelper {

    public static void setFilterLists(int fileType, List<FilterSelectBean> sourceList, List<FilterSelectBean> timeList,
                                      List<FilterSelectBean> sizeList, List<FilterSelectBean> typeList,
                                      List<FilterSelectBean> sortList) {
        sourceList.clear();
        sourceList.add(new FilterSelectBean(2021161, "全部来源", true));
        sourceList.add(new FilterSelectBean(2021162, "微信", false));
        sourceList.add(new FilterSelectBean(2021164, "QQ", false));
        sourceList.add(new FilterSelectBean(2021163, "其他", false));

        FilterDataHelper.setTimeRows(timeList);

        sizeList.clear();
        sizeList.add(new FilterSelectBean(2021061, "全部大小", true));
        sizeList.add(new FilterSelectBean(2021070, "3M以内", false));
        sizeList.add(new FilterSelectBean(2021071, "3M-10M", false));
        sizeList.add(new FilterSelectBean(2021069, "10M以上", false));

        typeList.clear();
        typeList.add(new FilterSelectBean(2025001, "全部类型", true));
        typeList.add(new FilterSelectBean(2025002, "mp3", false));
        typeList.add(new FilterSelectBean(2025003, "wav", false));
        typeList.add(new FilterSelectBean(2025004, "m4a", false));
        typeList.add(new FilterSelectBean(2025005, "aac", false));
        typeList.add(new FilterSelectBean(2025006, "amr", false));

        FilterDataHelper.setSortRows(sortList);
    }
}
