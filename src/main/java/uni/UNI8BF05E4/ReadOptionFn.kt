/*
 * Wraps the page's option reader as a callable that holds no state. Unlike the other readers, its
 * target is typed Any? rather than a JSON object, so null can be passed in.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local readOption function of the group info page's setup.
internal class ReadOptionFn : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_readOption_fn", "setup\$lambda\$20\$gen_readOption_fn(Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/String;", 0), (Any?, String) -> String {
    override fun invoke(target: Any?, key: String): String {
        return GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_readOption_fn`(target, key)
    }

    /**
     * A single shared instance serves every caller, since nothing is captured.
     */
    companion object {
        @JvmField
        val INSTANCE = ReadOptionFn()
    }
}
