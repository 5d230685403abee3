/*
 * A no-argument callback that hands the captured conversation id and title refs to
 * GenPagesMessageChat's group-info function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class SetupHandleOpenGroupInfo (
    private val convId: Ref<String>,
    private val titleName: Ref<String>
) : () -> Unit {
    override fun invoke() = GenPagesMessageChat.`setup$lambda$388$gen_handleOpenGroupInfo_fn`(convId, titleName)
}
