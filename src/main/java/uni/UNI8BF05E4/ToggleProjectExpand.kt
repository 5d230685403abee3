/*
 * Wraps a group lookup function reference and a version ref into a callable that takes a group key
 * and forwards it unchanged to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class ToggleProjectExpand(
    private val findProjectGroup: KFunction<ProjectGroupView?>,
    private val projectVersion: Ref<Number>
) : (`key`: String) -> Unit {
    override fun invoke(`key`: String) {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_toggleProjectExpand_fn`(findProjectGroup, projectVersion, `key`)
    }
}
