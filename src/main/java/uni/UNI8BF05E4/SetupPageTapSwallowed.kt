/*
 * Returns the Boolean from setupGenPageTapSwallowedFn, which receives the captured shared
 * pageTouchSwallowed box.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class SetupPageTapSwallowed(private val `$pageTouchSwallowed`: Ref.BooleanRef): Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesMessageChat.setupGenPageTapSwallowedFn(`$pageTouchSwallowed`)
    }
}
