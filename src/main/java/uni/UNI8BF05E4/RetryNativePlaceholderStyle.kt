/*
 * Binds the editor-ready ref, the element resolver, the style injector and a timer box into a
 * single function that takes a delay in milliseconds and forwards it to the component's retry
 * routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniEditor.UniEditorElement

/**
 * The timer box is a mutable holder shared with its creator, so a handle written into it is
 * visible to later calls and to other holders of the same box.
 */
class RetryNativePlaceholderStyle(private val editorReady: Ref<Boolean>, private val resolveEditorElement: () -> UniEditorElement?, private val injectNativePlaceholderStyle: KFunction<Unit>, private val nativePlaceholderStyleRetryTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) : (Number) -> Unit {
    /**
     * delayMs accepts any Number and is passed on without any conversion.
     */
    override fun invoke(delayMs: Number) {
        GenComponentsConversationInputConversationInput.retryNativePlaceholderStyle(editorReady, this.resolveEditorElement, this.injectNativePlaceholderStyle, nativePlaceholderStyleRetryTimer, delayMs)
    }
}
