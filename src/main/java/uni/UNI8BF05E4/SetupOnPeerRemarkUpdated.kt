/*
 * Forwards each remark-update payload to setupGenOnPeerRemarkUpdatedFn, along with seven captured
 * values: the conversation, user and title refs, the group-like flag and a boxed remarks map among
 * them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The target receives these same ref and box objects, so it reads their current values rather than
 * copies.
 */
internal class SetupOnPeerRemarkUpdated(private val `$readString`: KFunction<String>, private val `$convId`: Ref<String>, private val `$myUserId`: Ref<String>, private val `$isGroupLike`: ComputedRef<Boolean>, private val `$contactRemarks`: ObjectRef<Map<String, String>>, private val `$contactRemarkTick`: Ref<Number>, private val `$titleName`: Ref<String>): Function1<Any, Unit> {
    override fun invoke(payload: Any): Unit {
        return GenPagesMessageChat.setupGenOnPeerRemarkUpdatedFn(`$readString`, `$convId`, `$myUserId`, `$isGroupLike`, `$contactRemarks`, `$contactRemarkTick`, `$titleName`, payload)
    }
}
