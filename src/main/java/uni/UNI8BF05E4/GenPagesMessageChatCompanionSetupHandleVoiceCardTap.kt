/*
 * Takes no argument: each voice card tap hands only the captured voiceDraftFocus and voiceStage
 * refs to GenPagesMessageChat's card-tap function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMessageChatCompanionSetupHandleVoiceCardTap(
    private val voiceDraftFocus: Ref<Boolean>,
    private val voiceStage: Ref<String>
): () -> Unit {
    override fun invoke() {
        GenPagesMessageChat.setupLambda388GenHandleVoiceCardTapFn(this.voiceDraftFocus, this.voiceStage)
    }
}
