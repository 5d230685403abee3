/*
 * Wraps the page's number reader as a callable that holds no state. It takes a JSON object, a key
 * and a fallback number, and the superclass arity of 3 matches those three parameters.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local readNumber function of the group info page's setup.
internal class ReadNumberFn : FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_readNumber_fn", "setup\$lambda\$20\$gen_readNumber_fn(Lio/dcloud/uts/UTSJSONObject;Ljava/lang/String;Ljava/lang/Number;)Ljava/lang/Number;", 0), (UTSJSONObject, String, Number) -> Number {
    /**
     * The fallback is passed through unchanged. What comes back when the key is absent is decided
     * by the static reader.
     */
    override fun invoke(obj: UTSJSONObject, key: String, fallback: Number): Number {
        return GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_readNumber_fn`(obj, key, fallback)
    }

    companion object {
        @JvmField
        val INSTANCE = ReadNumberFn()
    }
}
