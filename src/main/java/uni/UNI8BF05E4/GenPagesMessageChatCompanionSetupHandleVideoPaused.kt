/*
 * Forwards a paused video's id and the set of playing video ids to GenPagesMessageChat's paused
 * function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set

internal class GenPagesMessageChatCompanionSetupHandleVideoPaused(
    private val playingVideoIds: Set<String>
): (String) -> Unit {
    override fun invoke(id: String) {
        GenPagesMessageChat.setupLambda388GenHandleVideoPausedFn(this.playingVideoIds, id)
    }
}
