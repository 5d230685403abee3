/*
 * No-argument callable for the mention key. Invoke passes pageTapSwallowed, the voice and panel
 * mode refs, and the conversation id, type, title and avatar refs to gen_handleMentionKeyTap_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleMentionKeyTap(private val pageTapSwallowed: KFunction<Boolean>, private val voiceMode: Ref<Boolean>, private val panelMode: Ref<String>, private val convId: Ref<String>, private val convType: Ref<Number>, private val titleName: Ref<String>, private val peerAvatar: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesMessageChat.gen_handleMentionKeyTap_fn(this.pageTapSwallowed, this.voiceMode, this.panelMode, this.convId, this.convType, this.titleName, this.peerAvatar)
    }
}
