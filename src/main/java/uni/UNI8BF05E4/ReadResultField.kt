/*
 * Offers the result field helper as one stateless, shared function object that reads by string key
 * from any object, including null.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object ReadResultField : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_readResultField_fn", "setup\$lambda\$26\$gen_readResultField_fn(Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;", 0), (Any?, String) -> Any? {

    /**
     * Passes obj and key to the helper as given.
     */
    override fun invoke(obj: Any?, key: String): Any? {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_readResultField_fn`(obj, key)
    }
}
