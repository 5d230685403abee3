/*
 * Turns the reactive staged-image list into a one-argument function keyed by preview path that
 * delegates to GenPagesMessageChat.removeStagedImageFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class RemoveStagedImageFn(private val stagedImages: Ref<UTSArray<GenPagesMessageChat.StagedImage>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_removeStagedImage_fn", "setup\$lambda\$388\$gen_removeStagedImage_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The preview path is passed through unchanged; this wrapper adds no validation, so empty or
     * unknown paths reach the callee as they are.
     */
    override fun invoke(previewPath: String) {
        return GenPagesMessageChat.removeStagedImageFn(this.stagedImages, previewPath)
    }
}
