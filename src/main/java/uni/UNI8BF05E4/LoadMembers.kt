/*
 * Holds all eight values that GenPagesMessageAtSelect.loadMembers takes: the loading and
 * loadFailed flag Refs, the computed isGroupLike, the convId Ref, a readString function reference,
 * the peerName and peerAvatar Refs and the members Ref. Loading can then start through a plain
 * zero-argument call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class LoadMembers(
    private val loading: Ref<Boolean>,
    private val loadFailed: Ref<Boolean>,
    private val isGroupLike: ComputedRef<Boolean>,
    private val convId: Ref<String>,
    private val readString: KFunction<String>,
    private val peerName: Ref<String>,
    private val peerAvatar: Ref<String>,
    private val members: Ref<UTSArray<GenPagesMessageAtSelect.AtMember>>,
) : Function0<UTSPromise<Unit>> {
    /**
     * Returns the UTSPromise from loadMembers unchanged so callers can chain on it, with arguments
     * passed in constructor order.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageAtSelect.loadMembers(
            loading,
            loadFailed,
            isGroupLike,
            convId,
            readString,
            peerName,
            peerAvatar,
            members
        )
    }
}
