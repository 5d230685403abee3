/*
 * Turns the media permission guide into a three-argument callable. The untyped invoke casts a
 * scene, a kind and a list of required permissions. The typed invoke then passes them, after the
 * captured translation function, to the page function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the media permission guide, bound to the captured page state.
internal class GenPagesMessageChatGuideMediaPermissionSettings(
    val t: (String) -> String
) : FunctionReferenceImpl(
    3,
    Intrinsics.Kotlin::class.java,
    "gen_guideMediaPermissionSettings_fn",
    "setup\$lambda\$388\$gen_guideMediaPermissionSettings_fn(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Ljava/lang/String;Lio/dcloud/uts/UTSArray;)V",
    0
), (Any?, Any?, Any?) ->Any? {
    /**
     * The cast to UTSArray<String> only checks that the value is a UTSArray, since element types
     * are erased. A list holding non-strings therefore gets past this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        invoke(arg0 as String, arg1 as String, arg2 as UTSArray<String>)
        return Unit
    }

    /**
     * Returns nothing, so the untyped entry supplies Unit as its result.
     */
    fun invoke(
        scene: String,
        kind: String,
        required: UTSArray<String>
    ) {
        GenPagesMessageChat.`setup$lambda$388$gen_guideMediaPermissionSettings_fn`(t, scene, kind, required)
    }
}
