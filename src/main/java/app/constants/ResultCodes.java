/*
 * Declares int code constants; as compile-time constants they are inlined into callers, so
 * changing a value requires recompiling every class that reads it.
 */
package app.constants;

import com.alimm.tanx.core.utils.u5afdu4e5fu899bu87e1u85e4u803a_2;

public class ResultCodes implements u5afdu4e5fu899bu87e1u85e4u803a_2 {

    public static final int resultLarge = 1433218285;
    public static final int resultSeven = 7;
    public static final int resultEight = 8;
    public static final int resultNine = 9;
    public static final int resultTen = 10;
    public static final int resultEleven = 11;
    public static final int resultTwelve = 12;
    /**
     * Hex literals: 0xE is 14, 0x11 is 17 and 0x12 is 18, below the decimal codes 19 to 21 nearby.
     */
    public static final int scanRootLayout = 0xE;
    public static final int bottomLayout2 = 0x11;
    public static final int emptyLayout = 0x12;
    public static final int resultTwenty = 20;
    /**
     * Declared after resultTwenty; declaration order has no effect on the values.
     */
    public static final int resultNineteen = 19;
    public static final int adList = 21;
    public static final int resultTenThousand = 10000;
    public static final int resultElevenThousand = 11000;
    public static final int resultTwoThousandOne = 2001;
    public static final int resultTwoThousandTwo = 2002;
    /**
     * 11001 is one above resultElevenThousand; 2008 sits near the 2001 and 2002 codes.
     */
    public static final int selectAllText = 11001;
    public static final int scanCountText = 2008;
    public static final int fileRecyclerView = 932;
    public static final int recyclerView = 917;
    @Deprecated
    public static final int buttonText = 24;
    public static final int pageStatus = 23;
    public static final int adDisposable = 25;
    public static final int pendingRecoverView = 27;
    public static final int collapsingToolbar = 204;
    /**
     * Its value 800 does not equal any other code declared here.
     */
    public static final int REQUEST_CODE_PICK = 800;
}
