/*
 * Wraps setup's showRecordPermissionModal routine as a function object that takes no arguments. It
 * captures only the translation function t and the openRecordPermissionSettings reference.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to setup's local showRecordPermissionModal function.
internal class ShowRecordPermissionModal(
    private val t: KFunction<String>,
    private val openRecordPermissionSettings: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_showRecordPermissionModal_fn",
    "setup\$lambda\$25\$gen_showRecordPermissionModal_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    /**
     * Both captured values are function references, so building this wrapper triggers no action.
     * The modal routine runs only when invoke is called.
     */
    override fun invoke(): Unit = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_showRecordPermissionModal_fn`(t, openRecordPermissionSettings)
}
