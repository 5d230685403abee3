/*
 * Keeps the known card states and forwards them, with each given action, to
 * genCardActionStateOfFn, returning its string.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenPagesMessageChatSetupCardActionStateOf (private val knownCardStates: UTSArray<String>) {
    operator fun invoke(action: GenPagesMessageChat.ImCardAction): String {
        return GenPagesMessageChat.genCardActionStateOfFn(knownCardStates, action);
    }
}
