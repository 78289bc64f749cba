/*
 * Two static lookup tables: DOCUMENT_TYPE_TABLE pairs a string code with a label, and
 * THEME_RES_IDS lists library resource ids.
 */
package app.config3;

import cn.daltaro.zldkj.baselibrary.scaner.R;

/**
 * Purpose: 主题配置映射表.
 * <p>
 * Thread Safety: N/A (只有静态数组).
 */
public class DisplayTables {
    
    /**
     * Codes run "2" to "13" in order, so a row's index is code minus 2, e.g. "5" sits at index 3.
     */
    public static final String[][] DOCUMENT_TYPE_TABLE = {
            { "2", "学历考试" }, {  "3", "公务员" }, {  "4", "职业资格" },
            { "5", "IT认证" }, { "6", "旅游签证" }, { "7", "语言考试" },
            { "8", "建筑工程" }, {  "9", "图像采集" }, { "10", "医药卫生" },
            { "11", "财务会计" }, { "12", "身份证件" }, { "13", "升学报名" }
    };
    
    /**
     * Mixes color and drawable ids.
     */
    public static final int[] THEME_RES_IDS = {
            R.color.blue,
            R.drawable.shape_color_white,
            R.color.red_F70101,
            R.drawable.shape_color_tint,
            R.color.bg_gray_333333,
            R.drawable.shape_color_gradient,
            R.drawable.shape_color_dark_blue,
            R.color.bg_black
    };
    
}
