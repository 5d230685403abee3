/*
 * Wraps the page's full settings load as a no-argument callable that returns a promise. It holds
 * every ref the load may read or write, plus the readString, readNumber and readBool functions,
 * and passes all of them to one handler on each call. The same refs are shared with the other
 * callbacks, so a load is seen by all of them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * allowInviteRaw is a mutable box of a nullable string, not a reactive Ref, so any other holder of
 * the same box sees writes to it but they do not trigger reactive updates.
 */
internal class LoadAll(private val convId: Ref<String>, private val loading: Ref<Boolean>, private val loadFailed: Ref<Boolean>, private val nameDraft: Ref<String>, private val readString: KFunction<String>, private val groupNo: Ref<String>, private val memberCount: Ref<Number>, private val readNumber: KFunction<Number>, private val myRole: Ref<Number>, private val disbanded: Ref<Boolean>, private val joinApprove: Ref<Boolean>, private val readBool: KFunction<Boolean>, private val allowPin: Ref<Boolean>, private val readReceipt: Ref<Boolean>, private val allowInviteRaw: ObjectRef<String?>, private val allowInvite: Ref<Boolean>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_loadAll_fn`(this.convId, this.loading, this.loadFailed, this.nameDraft, this.readString, this.groupNo, this.memberCount, this.readNumber, this.myRole, this.disbanded, this.joinApprove, this.readBool, this.allowPin, this.readReceipt, this.allowInviteRaw, this.allowInvite)
    }
}
