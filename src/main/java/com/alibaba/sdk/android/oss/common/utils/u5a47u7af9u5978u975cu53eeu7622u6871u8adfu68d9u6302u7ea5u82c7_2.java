/*
 * Holds standard HTTP header names as string constants, written with their usual capitalization.
 * They cover authorization, caching, content metadata, dates, host, ETag, range, redirect location
 * and user agent.
 */
package com.alibaba.sdk.android.oss.common.utils;

public interface u5a47u7af9u5978u975cu53eeu7622u6871u8adfu68d9u6302u7ea5u82c7_2 {
    public static final String 阶晛狢书衚卂鉄 = "Authorization";
    public static final String 輒俤断娀 = "Cache-Control";
    public static final String 鯵筁 = "Content-Disposition";
    public static final String 婇竹奸靜叮瘢桱諟棙挂纥苇 = "Content-Encoding";
    public static final String 綺礖峦 = "Content-Type";
    public static final String 衹瘹鮳艓埯择穝 = "Content-Length";
    /**
     * The header that carries a digest of the request or response body, used to check its
     * integrity.
     */
    public static final String 滝怟 = "Content-MD5";
    public static final String 泫旐怸帄樖呥蛂 = "Date";
    public static final String 襐齽瀨姱樯邇瑷欈圛勾嗢 = "Expires";
    public static final String 绗窱镘跋 = "Host";
    public static final String 崚肱屮慨廣秧氼罠弦榠 = "Last-Modified";
    public static final String 晕儅剅谷爛腚拚编枲虤梜 = "ETag";
    public static final String 榕掾聬诘犾熷觼掠駠趱燶駎 = "Range";
    public static final String 梼栕宜嵵繼閤椟烑铈豋痢向 = "Location";
    public static final String 岱伂鈕遚俘挂魨坮艺韂齪揑 = "User-Agent";
}
