/*
 * Wraps the image album permission guide as a no-argument callable. Calling it runs the page
 * function with three captured values in order: the media permission guide, the translation
 * function and the album permission resolver. It has the same constructor shape and forwarding
 * order as the mixed album variant.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the image album permission guide, bound to the captured page state.
internal class GenPagesMessageChatGuideImageAlbumPermissionSettings(
    val guideMediaPermissionSettings: KFunction<Unit>,
    val t: (String) -> String,
    val resolveAlbumMediaPermission: KFunction<UTSArray<String>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_guideImageAlbumPermissionSettings_fn",
    "setup\$lambda\$388\$gen_guideImageAlbumPermissionSettings_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;Lkotlin/reflect/KFunction;)V",
    0
), () ->Any? {
    /**
     * Returns Unit, so the result seen through the function type is never null.
     */
    override fun invoke(): Any? {
        guideImageAlbumPermissionSettings()
        return Unit
    }

    fun guideImageAlbumPermissionSettings() {
        // The argument order must match the page function's parameters: guide, translator,
        // resolver.
        GenPagesMessageChat.`setup$lambda$388$gen_guideImageAlbumPermissionSettings_fn`(guideMediaPermissionSettings,
            t, resolveAlbumMediaPermission)
    }
}
