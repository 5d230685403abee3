/*
 * Stateless object that hands a string list and a size to genChunkEmojiRowsFn, returning nested
 * arrays.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal object GenPagesMessageChatSetupChunkEmojiRows {
    operator fun invoke(list: UTSArray<String>, size: Number): UTSArray<UTSArray<String>> {
        return GenPagesMessageChat.genChunkEmojiRowsFn(list, size);
    }
}
