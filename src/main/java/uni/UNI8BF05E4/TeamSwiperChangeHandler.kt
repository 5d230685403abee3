/*
 * Adapts a one-argument swiper change callback, forwarding each event with the held scope-change
 * function to handleTeamSwiperChange.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * 团队 swiper 切换 handler，捕获 handleScopeSwiperChange。
 */
class TeamSwiperChangeHandler(
    private val handleScopeSwiperChange: KFunction<Unit>,
) : (io.dcloud.uniapp.runtime.UniSwiperChangeEvent) -> Unit {
    override fun invoke(event: io.dcloud.uniapp.runtime.UniSwiperChangeEvent) {
        handleTeamSwiperChange(handleScopeSwiperChange, event)
    }
}
