/*
 * Holds the reactive list of staged images so that a tap on one, given by its string id, reaches
 * GenPagesMessageChat's tap function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesMessageChatCompanionSetupHandleStagedImageTap(
    private val stagedImages: Ref<UTSArray<GenPagesMessageChat.StagedImage>>
): (String) -> Unit {
    override fun invoke(id: String) {
        GenPagesMessageChat.setupLambda388GenHandleStagedImageTapFn(this.stagedImages, id)
    }
}
