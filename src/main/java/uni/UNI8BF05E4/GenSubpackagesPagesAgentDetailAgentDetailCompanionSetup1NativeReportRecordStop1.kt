/*
 * Turns a call taking a Boolean and two Strings into a Function3 value that also carries the
 * evalBridgeJS and jsonStringifyForBridge references, and forwards all five to a static method.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * In the signature string the Boolean appears as the primitive Z while both Strings stay object
 * types. Invoke passes the three arguments in that order, after the two references.
 */
@Suppress("STATIC_EXTENSION_NOT_ALLOWED_IN_MULTIPLATFORM")
internal class GenSubpackagesPagesAgentDetailAgentDetailCompanionSetup1NativeReportRecordStop1(private val evalBridgeJS: KFunction<Unit>, private val jsonStringifyForBridge: KFunction<String>): FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_nativeReportRecordStop_fn", "setup${'$'}lambda${'$'}48${'$'}gen_nativeReportRecordStop_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;ZLjava/lang/String;Ljava/lang/String;)V", 0), Function3<Boolean, String, String, Unit> {
    open override fun invoke(p0: Boolean, p1: String, p2: String) {
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeReportRecordStop_fn`(this.evalBridgeJS, this.jsonStringifyForBridge, p0, p1, p2)
    }
}
