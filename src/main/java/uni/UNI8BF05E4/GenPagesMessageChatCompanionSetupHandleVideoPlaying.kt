/*
 * Forwards a video's id, once it starts playing, and the set of playing video ids to
 * GenPagesMessageChat's playing function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set

internal class GenPagesMessageChatCompanionSetupHandleVideoPlaying(
    private val playingVideoIds: Set<String>
): (String) -> Unit {
    override fun invoke(id: String) {
        GenPagesMessageChat.setupLambda388GenHandleVideoPlayingFn(this.playingVideoIds, id)
    }
}
