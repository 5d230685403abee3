/*
 * Wraps the page's boolean field reader as a callable that holds no state. It takes a JSON object
 * and a key and returns whatever the static reader returns.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local readBool function of the group info page's setup.
internal class ReadBoolFn : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_readBool_fn", "setup\$lambda\$20\$gen_readBool_fn(Lio/dcloud/uts/UTSJSONObject;Ljava/lang/String;)Z", 0), (UTSJSONObject, String) -> Boolean {
    override fun invoke(obj: UTSJSONObject, key: String): Boolean {
        return GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_readBool_fn`(obj, key)
    }

    companion object {
        @JvmField
        val INSTANCE = ReadBoolFn()
    }
}
