/*
 * Turns avatar taps into a one-row callable. It gives gen_handleAvatarTap_fn the press-moved flag,
 * the press start time box, the isMine check and six reactive refs holding user, title, avatar and
 * conversation values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * Two Ref kinds are used here: the KRef boxes are plain Kotlin holders, while Ref comes from
 * io.dcloud.uniapp.vue.
 */
class HandleAvatarTap(private val avatarPressMoved: KRef.BooleanRef, private val avatarPressStartMs: KRef.ObjectRef<Number>, private val isMine: KFunction<Boolean>, private val myUserId: Ref<String>, private val myDisplayName: Ref<String>, private val titleName: Ref<String>, private val myAvatar: Ref<String>, private val peerAvatar: Ref<String>, private val convId: Ref<String>): Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        return gen_handleAvatarTap_fn(avatarPressMoved, avatarPressStartMs, isMine, myUserId, myDisplayName, titleName, myAvatar, peerAvatar, convId, row);
    }
}
