/*
 * Adapts window resize callbacks, passing each OnResizeOptions along with the captured
 * calcStripSlots function to genHandleWindowResize.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnResizeOptions
import kotlin.reflect.KFunction

class HandleWindowResizeFn(private val calcStripSlots: KFunction<Unit>): (OnResizeOptions) -> Unit {
	override fun invoke(options: OnResizeOptions) = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleWindowResize(calcStripSlots, options)
}
