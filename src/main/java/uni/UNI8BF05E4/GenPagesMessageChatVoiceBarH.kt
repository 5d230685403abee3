/*
 * Builds a per-bar height function bound to the base height array and the playing-audio ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

fun voiceBarH(voiceBarBase: UTSArray<Number>, playingAudioId: Ref<String>): (m: GenPagesMessageChat.ImMsgRow, sender: Number, index: Number) -> Number {
    // playingAudioId stays a Ref, so each call can read its current value.
    return fun(m: GenPagesMessageChat.ImMsgRow, sender: Number, index: Number): Number {
        return GenPagesMessageChat.gen_voiceBarH_fn(voiceBarBase, playingAudioId, m, sender, index)
    }
}
