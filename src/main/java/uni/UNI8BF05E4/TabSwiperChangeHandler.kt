/*
 * Passes each swiper change event, with the applyTabSwitch function reference, to
 * GenPagesMessageMessageContent's handleTabSwiperChange function, returning nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.reflect.KFunction

internal class TabSwiperChangeHandler(private val applyTabSwitch: KFunction<Unit>): (UniSwiperChangeEvent) -> Unit {
    override fun invoke(event: UniSwiperChangeEvent) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleTabSwiperChange_fn`(applyTabSwitch, event)
    }
}
