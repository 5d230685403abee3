/*
 * Exposes a one-String call as a Function1 that carries three function references: evalBridgeJS,
 * jsonStringifyForBridge and readRecorderErrorMessage. It forwards them, together with the String,
 * to a static method.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The String argument goes last, after the three references, matching the order in the signature
 * string. The wrapper adds no checks, so an empty string reaches the target as is.
 */
@Suppress("STATIC_EXTENSION_NOT_ALLOWED_IN_MULTIPLATFORM")
internal class GenSubpackagesPagesAgentDetailAgentDetailCompanionSetup1NativeSavePreviewImage1(private val evalBridgeJS: KFunction<Unit>, private val jsonStringifyForBridge: KFunction<String>, private val readRecorderErrorMessage: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_nativeSavePreviewImage_fn", "setup${'$'}lambda${'$'}48${'$'}gen_nativeSavePreviewImage_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    open override fun invoke(p0: String) {
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeSavePreviewImage_fn`(this.evalBridgeJS, this.jsonStringifyForBridge, this.readRecorderErrorMessage, p0)
    }
}
