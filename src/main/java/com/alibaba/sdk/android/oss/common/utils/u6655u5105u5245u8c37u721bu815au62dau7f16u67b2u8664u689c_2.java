/*
 * Holds two string constants: the utf-8 charset name and the word common.
 */
package com.alibaba.sdk.android.oss.common.utils;

public interface u6655u5105u5245u8c37u721bu815au62dau7f16u67b2u8664u689c_2 {
    public static final String 阶晛狢书衚卂鉄 = "utf-8";
    public static final String 輒俤断娀 = "common";
}
