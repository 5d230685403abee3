/*
 * Callback for the groups section header that forwards the tap-swallow check, the press-flash
 * function and the shared reactive groupsExpanded ref to toggleGroupsFn. Because the ref is
 * shared, a change made through it is visible wherever it is read.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ToggleGroups(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val flashRowPressed: KFunction<Unit>,
    private val groupsExpanded: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMessageMessageContent.toggleGroupsFn(this.pageTapSwallowed, this.flashRowPressed, this.groupsExpanded)
    }
}
