/*
 * Gathers all the quick-popup state into one callable that takes a mode and a keyword and forwards
 * everything to the shared popup-opening function. The popup refs, the callbacks and the component
 * instances are fixed when the object is built, so each call differs only in the two strings.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The thirteen captured values are the visibility, mode and keyword refs, the blur timer and
 * measure request id kept in ObjectRef boxes whose element can be reassigned, the refresh and
 * reset callbacks, two component instances, and the anchor-height, popup-height and bottom pixel
 * refs.
 */
internal class OpenQuickPopup(private val quickPopupVisible: Ref<Boolean>, private val quickPopupMode: Ref<String>, private val quickPopupKeyword: Ref<String>, private val quickPopupBlurTimer: ObjectRef<Number>, private val showExtraContainer: Ref<Boolean>, private val refreshQuickPopupCount: KFunction<Unit>, private val resetQuickPopupNav: KFunction<Unit>, private val instance: ComponentInternalInstance, private val componentInstance: ComponentInternalInstance, private val quickPopupMeasureRequestId: ObjectRef<Number>, private val quickPopupAnchorHeightPx: Ref<Number>, private val quickPopupHeightPx: Ref<Number>, private val quickPopupBottomPx: Ref<Number>): Function2<String, String, Unit> {
    override fun invoke(mode: String, keyword: String) {
        // The mode and keyword arguments come last, after every captured value.
        return GenComponentsConversationInputConversationInput.gen_openQuickPopup_fn(this.quickPopupVisible, this.quickPopupMode, this.quickPopupKeyword, this.quickPopupBlurTimer, this.showExtraContainer, this.refreshQuickPopupCount, this.resetQuickPopupNav, this.instance, this.componentInstance, this.quickPopupMeasureRequestId, this.quickPopupAnchorHeightPx, this.quickPopupHeightPx, this.quickPopupBottomPx, mode, keyword)
    }
}
