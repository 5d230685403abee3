/*
 * A singleton function object that takes a list of reader rows and returns the list produced by
 * the page's static copyRows routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Nothing is captured, so the result depends only on the readers argument and no state carries
 * over between calls.
 */
internal object CopyRows : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_copyRows_fn", "setup\$lambda\$23\$gen_copyRows_fn(Lio/dcloud/uts/UTSArray;)Lio/dcloud/uts/UTSArray;", 0), Function1<UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>, UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>> {
    override fun invoke(readers: UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>): UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader> {
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_copyRows_fn`(readers)
    }
}
