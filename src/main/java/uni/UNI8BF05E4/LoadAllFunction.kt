/*
 * Zero-argument callable that returns the UTSPromise produced by a static page function. That
 * function receives twelve captured values: Vue Refs, Kotlin Ref cells and function references.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

/**
 * The promise is returned unchanged from the static call, so awaiting it waits on that function's
 * work; the instance keeps no state beyond these references.
 */
internal class LoadAllFunction (private val convId: Ref<String>, private val loading: Ref<Boolean>, private val loadFailed: Ref<Boolean>, private val myRole: Ref<Number>, private val readNumber: KFunction<Number>, private val allowInviteRaw: kotlin.jvm.internal.Ref.ObjectRef<String?>, private val members: Ref<UTSArray<GmMember>>, private val resolveRowAvatars: KFunction<Unit>, private val inited: kotlin.jvm.internal.Ref.BooleanRef, private val markContacts: KFunction<UTSPromise<Unit>>, private val readString: KFunction<String>, private val readBool: KFunction<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_loadAll_fn`(convId, loading, loadFailed, myRole, readNumber, allowInviteRaw, members, resolveRowAvatars, inited, markContacts, readString, readBool)
    }
}
