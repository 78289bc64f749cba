/*
 * Holds a flat table of public int code constants with no methods or state; other code reads them
 * statically as BasePresenter.NAME. Each CODE_ name carries its own value in its digits, and the
 * names ending in _A and _B come in pairs that share one value.
 */
package app.storage;

/**
 * Every field is static final with a literal initializer, so the compiler copies the value into
 * each class that reads it; changing a number here only reaches those callers once they are
 * recompiled too.
 */
public class BasePresenter {
    /**
     * Declaration order is not numeric, with 2021002 declared before 2021001, so anything that
     * lists these fields by reflection gets them unsorted and must build its own ordering by
     * value.
     */
    public static final int CODE_2021002 = 2021002;
    public static final int CODE_2021026 = 2021026;
    public static final int CODE_2021161 = 2021161;
    public static final int CODE_2021124 = 2021124;
    /**
     * CODE_2026004_A and CODE_2026004_B both hold 2026004, and the same pairing holds for every
     * value from 2026001 to 2026006, so an == test against either name of a pair matches the same
     * incoming value.
     */
    public static final int CODE_2026004_A = 2026004;
    public static final int CODE_2026005_A = 2026005;
    public static final int CODE_2026003_A = 2026003;
    public static final int CODE_2025004 = 2025004;
    public static final int CODE_2021182 = 2021182;
    public static final int CODE_2021004 = 2021004;
    public static final int CODE_2026002_A = 2026002;
    public static final int CODE_2021071 = 2021071;
    public static final int CODE_2025002 = 2025002;
    public static final int CODE_2021143 = 2021143;
    public static final int CODE_2021111 = 2021111;
    public static final int CODE_2021194 = 2021194;
    public static final int CODE_2021054 = 2021054;
    public static final int CODE_2021070 = 2021070;
    public static final int CODE_2021069 = 2021069;
    public static final int CODE_2021066 = 2021066;
    public static final int CODE_2023002 = 2023002;
    public static final int CODE_2021025 = 2021025;
    public static final int CODE_2021193 = 2021193;
    public static final int CODE_2021191 = 2021191;
    public static final int CODE_2026006_A = 2026006;
    public static final int CODE_2021142 = 2021142;
    public static final int CODE_2022006 = 2022006;
    public static final int CODE_2021164 = 2021164;
    public static final int CODE_2021195 = 2021195;
    public static final int CODE_2021126 = 2021126;
    public static final int CODE_2021163 = 2021163;
    public static final int CODE_2021072 = 2021072;
    public static final int CODE_2024001 = 2024001;
    public static final int CODE_2021151 = 2021151;
    public static final int CODE_2021153 = 2021153;
    public static final int CODE_2021063 = 2021063;
    public static final int CODE_2021133 = 2021133;
    public static final int CODE_2021068 = 2021068;
    public static final int CODE_2024006 = 2024006;
    public static final int CODE_2025001 = 2025001;
    public static final int CODE_2021067 = 2021067;
    public static final int CODE_2021162 = 2021162;
    public static final int CODE_2021011 = 2021011;
    public static final int CODE_2021113 = 2021113;
    public static final int CODE_2021134 = 2021134;
    public static final int CODE_2021062 = 2021062;
    /**
     * The one field without a CODE_ prefix; its value 2021056 sits between CODE_2021055 and the
     * 2021061 group, and no other field repeats it.
     */
    public static final int permissionHintPop = 2021056;
    /**
     * 2020172 and 2020112 are the only values below 2021000; every other value falls between
     * 2021001 and 2026006.
     */
    public static final int CODE_2020172 = 2020172;
    public static final int CODE_2021123 = 2021123;
    public static final int CODE_2020112 = 2020112;
    public static final int CODE_2021135 = 2021135;
    public static final int CODE_2021103 = 2021103;
    public static final int CODE_2021003 = 2021003;
    public static final int CODE_2022004 = 2022004;
    public static final int CODE_2021156 = 2021156;
    public static final int CODE_2021155 = 2021155;
    public static final int CODE_2021125 = 2021125;
    public static final int CODE_2021012 = 2021012;
    public static final int CODE_2021061 = 2021061;
    public static final int CODE_2021102 = 2021102;
    public static final int CODE_2021184 = 2021184;
    public static final int CODE_2021132 = 2021132;
    public static final int CODE_2024005 = 2024005;
    public static final int CODE_2021101 = 2021101;
    public static final int CODE_2021065 = 2021065;
    public static final int CODE_2022003 = 2022003;
    public static final int CODE_2021183 = 2021183;
    public static final int CODE_2021192 = 2021192;
    public static final int CODE_2021022 = 2021022;
    public static final int CODE_2023005 = 2023005;
    public static final int CODE_2021104 = 2021104;
    /**
     * Equals CODE_2026006_A, so a switch statement can list only one of the two as a case label,
     * since naming both is a compile error for a duplicate case.
     */
    public static final int CODE_2026006_B = 2026006;
    public static final int CODE_2021023 = 2021023;
    public static final int CODE_2022001 = 2022001;
    public static final int CODE_2022002 = 2022002;
    public static final int CODE_2021005 = 2021005;
    public static final int CODE_2021021 = 2021021;
    public static final int CODE_2021027 = 2021027;
    public static final int CODE_2021131 = 2021131;
    public static final int CODE_2021144 = 2021144;
    /**
     * Same value as CODE_2026003_A; either name can be used, and a map keyed by these ints holds
     * only one entry for the pair.
     */
    public static final int CODE_2026003_B = 2026003;
    public static final int CODE_2025005 = 2025005;
    public static final int CODE_2021055 = 2021055;
    public static final int CODE_2021122 = 2021122;
    public static final int CODE_2023004 = 2023004;
    public static final int CODE_2021064 = 2021064;
    public static final int CODE_2024003 = 2024003;
    public static final int CODE_2021121 = 2021121;
    public static final int CODE_2021024 = 2021024;
    public static final int CODE_2021013 = 2021013;
    public static final int CODE_2021173 = 2021173;
    public static final int CODE_2021171 = 2021171;
    public static final int CODE_2021152 = 2021152;
    public static final int CODE_2025006 = 2025006;
    public static final int CODE_2021052 = 2021052;
    public static final int CODE_2023003 = 2023003;
    public static final int CODE_2021074 = 2021074;
    public static final int CODE_2021015 = 2021015;
    public static final int CODE_2023001 = 2023001;
    public static final int CODE_2021001 = 2021001;
    public static final int CODE_2026001_A = 2026001;
    public static final int CODE_2021185 = 2021185;
    public static final int CODE_2021051 = 2021051;
    public static final int CODE_2021073 = 2021073;
    public static final int CODE_2024002 = 2024002;
    public static final int CODE_2021028 = 2021028;
    public static final int CODE_2026005_B = 2026005;
    public static final int CODE_2021154 = 2021154;
    public static final int CODE_2021014 = 2021014;
    /**
     * Equal to CODE_2026001_A; the B names are spread among other codes rather than placed next to
     * their A partners, so a search for 2026001 finds two declarations.
     */
    public static final int CODE_2026001_B = 2026001;
    public static final int CODE_2022005 = 2022005;
    public static final int CODE_2021053 = 2021053;
    public static final int CODE_2024004 = 2024004;
    public static final int CODE_2026004_B = 2026004;
    public static final int CODE_2021141 = 2021141;
    public static final int CODE_2025003 = 2025003;
    public static final int CODE_2021181 = 2021181;
    /**
     * Last of the six B names; it pairs with CODE_2026002_A declared near the top and holds
     * 2026002.
     */
    public static final int CODE_2026002_B = 2026002;
}
