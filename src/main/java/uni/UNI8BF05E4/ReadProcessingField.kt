/*
 * Binds a result field reader to the processing field helper. The result is a two-argument
 * function object from a value and a string key to any result.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The reader is captured once, and each invoke passes it first, then value and key, matching the
 * recorded arity of 2.
 */
internal class ReadProcessingField(private val readResultField: KFunction<Any?>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_readProcessingField_fn", "setup\$lambda\$26\$gen_readProcessingField_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;", 0), (Any?, String) -> Any? {
    override fun invoke(value: Any?, key: String): Any? {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_readProcessingField_fn`(this.readResultField, value, key)
    }
}
