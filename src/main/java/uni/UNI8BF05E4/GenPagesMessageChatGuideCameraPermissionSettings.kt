/*
 * Wraps the camera permission guide as a no-argument callable. Its typed method forwards the
 * captured media permission guide and translation function to the page function. The untyped
 * invoke runs it and returns Unit, so callers through the function type get Unit rather than null.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the camera permission guide, bound to the captured page state.
internal class GenPagesMessageChatGuideCameraPermissionSettings(
    val guideMediaPermissionSettings: KFunction<Unit>,
    val t: (String) -> String
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_guideCameraPermissionSettings_fn",
    "setup\$lambda\$388\$gen_guideCameraPermissionSettings_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;)V",
    0
), () ->Any? {
    override fun invoke(): Any? {
        guideCameraPermissionSettings()
        return Unit
    }

    /**
     * Takes no arguments of its own, because everything the guide needs comes from the two fields.
     */
    fun guideCameraPermissionSettings() {
        GenPagesMessageChat.`setup$lambda$388$gen_guideCameraPermissionSettings_fn`(guideMediaPermissionSettings, t)
    }
}
