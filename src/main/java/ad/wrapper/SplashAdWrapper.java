/*
 * Declares an empty final class that takes all of its behaviour from FormatHelperOne; the Kotlin
 * Metadata annotation lets Kotlin code see it as a Kotlin declaration.
 */
package ad.wrapper;

import kotlin.Metadata;

@Metadata(
   bv = {},
   d1 = {"\u8941\u88d3\u64d6\u72e3\u97b0\u854d\u6a55\u5e9f\u66a0\u9921\u623f\u9044/\u8f12\u4fe4\u65ad\u5a00",
           "\u8941\u88d3\u64d6\u72e3\u97b0\u854d\u6a55\u5e9f\u66a0\u9921\u623f\u9044/\u9bf5\u7b41",
           "\u8941\u88d3\u64d6\u72e3\u97b0\u854d\u6a55\u5e9f\u66a0\u9921\u623f\u9044/\u5a47\u7af9\u5978\u975c\u53ee\u7622\u6871\u8adf\u68d9\u6302\u7ea5\u82c7"},
   d2 = {},
   k = 4,
   mv = {1, 4, 1}
)
public final class SplashAdWrapper extends FormatHelperOne {
}
