/*
 * Holds the current user's id, display name and avatar refs, plus helper references. It exposes
 * setup's my-info loader as a callable that returns a UTSPromise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to setup's gen_loadMyInfo_fn.
internal class GenPagesMessageChatLoadMyInfo (val myUserId: Ref<String>, val myDisplayName: Ref<String>, val myAvatar: Ref<String>, val resolveChatAvatarUrl: KFunction<Unit>, val isChatCurrent: KFunction<Boolean>, val readString: KFunction<String>): () -> UTSPromise<Unit> {
    /**
     * Each call reuses the same Ref objects, so anything the target writes into them lands in
     * state the page already holds.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_loadMyInfo_fn`(myUserId, myDisplayName, myAvatar, resolveChatAvatarUrl, isChatCurrent, readString)
    }
}
