/*
 * Callback for the spaces section header that forwards the tap-swallow check, the press-flash
 * function and the shared reactive spacesExpanded ref to toggleSpacesFn. Because the ref is
 * shared, a change made through it is visible wherever it is read.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ToggleSpaces(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val flashRowPressed: KFunction<Unit>,
    private val spacesExpanded: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMessageMessageContent.toggleSpacesFn(this.pageTapSwallowed, this.flashRowPressed, this.spacesExpanded)
    }
}
