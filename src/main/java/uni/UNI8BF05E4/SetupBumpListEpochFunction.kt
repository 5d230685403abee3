/*
 * Wraps the listEpoch ref in a no-argument callback that passes it to the component's
 * bumpListEpoch helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class SetupBumpListEpochFunction(private val listEpoch: Ref<Number>) : () -> Unit {
    override fun invoke() {
        return GenComponentsPublishedAgentListPublishedAgentList.`setup$lambda$36$gen_bumpListEpoch_fn`(listEpoch)
    }
}
