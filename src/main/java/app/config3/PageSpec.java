/*
 * Numeric constants, two parallel certificate tables of six entries each, and getPageSize, which
 * maps a certificate type number to a new seven-element float array. Many constants share values
 * with entries in those arrays. However, getPageSize uses literal numbers rather than reading the
 * fields, so a constant and its matching array entry must be edited together by hand. Several
 * names also repeat one value; for example, PAGE_SPEC_08 and PAGE_SPEC_22 are both 2380.0f.
 */
package app.config3;

/**
 * Purpose: 分页规范常量集 —— 图片/页面物理尺寸.
 * <p>
 * Thread Safety: N/A.
 */
public class PageSpec {

    /**
     * Integer specs repeat values under different names (PAGE_SPEC_04, _43, _46 and _74 are all
     * 1), so look up a spec by its name, not by its number.
     */
    public static final int PAGE_SPEC_01 = 3;
    public static final int PAGE_SPEC_02 = 6;
    public static final int PAGE_SPEC_03 = 21;
    public static final int PAGE_SPEC_04 = 1;
    public static final int PAGE_SPEC_06 = 0;
    public static final int PAGE_SPEC_07 = 5;
    public static final float PAGE_SPEC_09 = 960.0f;
    public static final int PAGE_SPEC_12 = 3264;
    public static final int PAGE_SPEC_17 = 4;
    public static final int PAGE_SPEC_27 = 7;
    public static final int PAGE_SPEC_28 = 17;
    public static final int PAGE_SPEC_29 = 302;
    public static final int PAGE_SPEC_31 = 20;
    public static final int PAGE_SPEC_32 = 10;
    public static final int PAGE_SPEC_33 = 14;
    public static final int PAGE_SPEC_34 = 4;
    public static final int PAGE_SPEC_36 = 8;
    public static final int PAGE_SPEC_38 = 11;
    public static final int PAGE_SPEC_40 = 15;
    public static final int PAGE_SPEC_43 = 1;
    public static final int PAGE_SPEC_45 = 16;
    public static final int PAGE_SPEC_46 = 1;
    public static final int PAGE_SPEC_47 = 2;
    public static final int PAGE_SPEC_50 = 6;
    public static final int PAGE_SPEC_51 = 8;
    public static final int PAGE_SPEC_55 = 19;
    public static final int PAGE_SPEC_59 = 18;
    public static final int PAGE_SPEC_60 = 3;
    public static final int PAGE_SPEC_61 = 0;
    public static final int PAGE_SPEC_72 = 7;
    public static final int PAGE_SPEC_73 = 0;
    public static final int PAGE_SPEC_74 = 1;
    public static final int PAGE_SPEC_67 = 2;

    public static final float PAGE_SPEC_05 = 0.0f;
    public static final float PAGE_SPEC_08 = 2380.0f;
    public static final float PAGE_SPEC_10 = 1995.56f;
    public static final int PAGE_SPEC_11 = 9;
    /**
     * Equals PAGE_SPEC_57 / PAGE_SPEC_08: 3368 / 2380 ≈ 1.4151261.
     */
    public static final float PAGE_SPEC_13 = 1.41512610f;
    public static final float PAGE_SPEC_14 = 0.8f;
    public static final float PAGE_SPEC_15 = 0.0f;
    public static final float PAGE_SPEC_16 = 1.4666902f;
    /**
     * The reciprocal of PAGE_SPEC_13: 2380 / 3368 ≈ 0.70665085; PAGE_SPEC_26 holds the same value.
     */
    public static final float PAGE_SPEC_18 = 0.70665085f;
    public static final float PAGE_SPEC_19 = 44.0f;
    public static final float PAGE_SPEC_20 = 604.0f;
    public static final float PAGE_SPEC_21 = 1190.52f;
    public static final float PAGE_SPEC_22 = 2380.0f;
    public static final float PAGE_SPEC_23 = 1.0f;
    public static final float PAGE_SPEC_24 = 0.9f;
    
    public static final float PAGE_SPEC_25 = 1417.32f;
    public static final float PAGE_SPEC_26 = 0.70665085f;
    public static final int PAGE_SPEC_30 = 4320;
    public static final float PAGE_SPEC_35 = 997.76f;
    public static final int PAGE_SPEC_37 = 480;
    public static final float PAGE_SPEC_39 = 1.4678673f;
    public static final float PAGE_SPEC_41 = 0.0f;
    public static final float PAGE_SPEC_42 = 0.7f;
    public static final float PAGE_SPEC_44 = 1621.40f;
    public static final float PAGE_SPEC_48 = 1.589404f;
    public static final float PAGE_SPEC_49 = 2.4791667f;
    public static final float PAGE_SPEC_52 = 3368.0f;
    public static final float PAGE_SPEC_53 = 0.71023667f;
    public static final int PAGE_SPEC_54 = 2160;
    public static final float PAGE_SPEC_56 = 0.7f;
    public static final float PAGE_SPEC_57 = 3368.0f;
    public static final float PAGE_SPEC_58 = 0.0f;
    public static final float PAGE_SPEC_62 = 1.6792257f;
    public static final int PAGE_SPEC_63 = 2160;
    public static final float PAGE_SPEC_64 = 2.385343f;
    public static final float PAGE_SPEC_65 = 0.0375f;
    public static final float PAGE_SPEC_66 = 0.04409878f;
    public static final float PAGE_SPEC_68 = 1.0f;
    public static final int PAGE_SPEC_69 = 2160;
    public static final float PAGE_SPEC_70 = 36.0f;
    public static final float PAGE_SPEC_71 = 0.0f;
    public static final float PAGE_SPEC_75 = 0.7f;
    public static final float PAGE_SPEC_76 = 680.28f;
    public static final int PAGE_SPEC_77 = 2448;
    public static final float PAGE_SPEC_78 = 1.3619258f;
    public static final float PAGE_SPEC_79 = 0.0f;
    public static final float PAGE_SPEC_80 = 36.0f;
    public static final float PAGE_SPEC_81 = 0.8f;
    
    /**
     * Same value as the third element getPageSize returns for type 8.
     */
    public static final float INCH_TO_METER = 0.025400052f;
    
    // 证件类型名称, 序号与枚举对应
    public static final String[] CERT_TYPE_NAMES = {
            "银行卡", "身份证", "驾驶证", "户口本", "营业执照", "护照"
    };
    
    // 证件类型枚举值
    public static final int[] CERT_TYPE_IDS = { 3, 4, 5, 6, 7, 8 };
    
    /**
     * 返回指定证件类型的尺寸参数数组
     *
     * @param type 证件类型枚举值
     */
    public static float[] getPageSize(int type) {
        // Every call builds a new array, so a caller may modify the result without affecting later
        // calls. Types 3 and 4 share one case. Type 2 has its own case even though it is absent
        // from CERT_TYPE_IDS.
        switch (type) {
            case 3:
            case 4:
                // In every row, element 4 is element 0 divided by element 1; here 960 / 604 ≈
                // 1.589404.
                return new float[] { 960f, 604f, 0.0375f, 2.4791667f, 1.589404f, 0.7f, 90f };
            case 5:
                // 997.76 / 680.28 ≈ 1.4666902, again element 0 over element 1.
                return new float[] { 997.76f, 680.28f, 0.04409878f, 2.385343f, 1.4666902f, 0.7f, 90f };
            case 6:
                // 1621.4 / 1190.52 ≈ 1.3619258; this row's third and last elements are both 0.
                return new float[] { 1621.4f, 1190.52f, 0f, 1.4678673f, 1.3619258f, 0.9f, 0f };
            case 8:
                // 1417.32 / 1995.56 ≈ 0.71023667; the first element is smaller than the second, so
                // the ratio falls below 1.
                return new float[] { 1417.32f, 1995.56f, 0.025400052f, 1.6792257f, 0.71023667f, 0.7f, 0f };
            case 7:
                // 2380 / 3368 ≈ 0.70665085; the values are the same as the type 2 row.
                return new float[] { 2380f, 3368f, 0f, 1.0f, 0.70665085f, 0.8f, 0f };
            case 2:
                // Builds a separate array with the type 7 values, so changing one of these two
                // cases leaves the other as it is.
                return new float[] { 2380f, 3368f, 0f, 1.0f, 0.70665085f, 0.8f, 0f };
            default:
                // Any unlisted type, such as 0 or a negative number, gets the type 3/4 values, so
                // this method never returns null or throws.
                return new float[] { 960f, 604f, 0.0375f, 2.4791667f, 1.589404f, 0.7f, 90f };
        }
    }
    
}
