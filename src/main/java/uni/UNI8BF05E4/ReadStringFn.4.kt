/*
 * Wraps the page's string reader as a callable that takes a JSON object and a key. Its shape fits
 * the KFunction<String> readString value that LoadAllFn stores.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local readString function of the group info page's setup.
internal class ReadStringFn : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_readString_fn", "setup\$lambda\$20\$gen_readString_fn(Lio/dcloud/uts/UTSJSONObject;Ljava/lang/String;)Ljava/lang/String;", 0), (UTSJSONObject, String) -> String {
    override fun invoke(obj: UTSJSONObject, key: String): String {
        return GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_readString_fn`(obj, key)
    }

    /**
     * One instance serves all callers because the class captures nothing.
     */
    companion object {
        @JvmField
        val INSTANCE = ReadStringFn()
    }
}
