package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup's local gen_normalizeList_fn; it captures nothing, so one shared instance is used.
internal object GenPagesIndexHomeContentHomeContentSetupNormalizeList : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_normalizeList_fn",
    "setup\$lambda\$37\$gen_normalizeList_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;",
    0
), Function1<Any?, UTSArray<UTSJSONObject>> {
    /**
     * Takes Any?, so null and values of any type reach the static method unchanged. The return
     * type is a non-null UTSArray.
     */
    override fun invoke(value: Any?): UTSArray<UTSJSONObject> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_normalizeList_fn`(value)
    }
}
