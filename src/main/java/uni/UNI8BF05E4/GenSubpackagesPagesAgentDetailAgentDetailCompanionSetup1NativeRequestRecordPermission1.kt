/*
 * Packages a no-argument action as a Function0 holding three function references and forwards them
 * to a static method. One of the references returns a UTSPromise of NativeMicPermissionResult. The
 * target is declared void and invoke returns Unit, so no promise or permission result ever reaches
 * whoever calls this object.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 0 matches Function0. All inputs come from the constructor, so every invoke passes the same
 * three references.
 */
@Suppress("STATIC_EXTENSION_NOT_ALLOWED_IN_MULTIPLATFORM")
internal class GenSubpackagesPagesAgentDetailAgentDetailCompanionSetup1NativeRequestRecordPermission1(private val ensureNativeMicPermission: KFunction<UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult>>, private val evalBridgeJS: KFunction<Unit>, private val jsonStringifyForBridge: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_nativeRequestRecordPermission_fn", "setup${'$'}lambda${'$'}48${'$'}gen_nativeRequestRecordPermission_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    open override fun invoke() {
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeRequestRecordPermission_fn`(this.ensureNativeMicPermission, this.evalBridgeJS, this.jsonStringifyForBridge)
    }
}
