/*
 * Pairs an opening drag flag holder, the drawer width ref and an offset updating function
 * reference, then passes them with each offset to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class UpdateOpenDrag(
    private val drawerOpeningDrag: BooleanRef,
    private val updateDrawerOffset: KFunction<Unit>,
    private val drawerWidth: Ref<Number?>
) : (Number) -> Unit {
    override fun invoke(offset: Number) {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_updateOpenDrag_fn`(drawerOpeningDrag, updateDrawerOffset, drawerWidth, offset)
    }
}
