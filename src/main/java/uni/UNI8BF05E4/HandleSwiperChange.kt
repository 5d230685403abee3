/*
 * Adapts a swiper change event into a call on the static routine, together with the captured
 * changeContentTab function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.reflect.KFunction

internal class HandleSwiperChange(private val changeContentTab: KFunction<Unit>): (UniSwiperChangeEvent) -> Unit {
    override fun invoke(event: UniSwiperChangeEvent) {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleSwiperChange(this.changeContentTab, event)
    }
}
