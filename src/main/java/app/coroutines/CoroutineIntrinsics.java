/*
 * Declares no members of its own; everything it offers is inherited from CoroutineIntrinsicsBase,
 * and the annotation carries Kotlin metadata for it.
 */
package app.coroutines;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = {"kotlin/coroutines/intrinsics/IntrinsicsKt__IntrinsicsJvmKt",
        "\u7883\u7a2b\u5b6f\u8b44\u8672\u7531/\u8f12\u4fe4\u65ad\u5a00"}, d2 = {}, k = 4, mv = {1, 4, 1})
public final class CoroutineIntrinsics extends CoroutineIntrinsicsBase {
}
