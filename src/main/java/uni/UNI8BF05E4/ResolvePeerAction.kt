/*
 * Packages the peer-lookup routine as a zero-argument function returning a UTSPromise. It holds
 * the reactive refs the routine uses, the reader functions readBool, readString and readNumber,
 * and a resolveAgentFallback reference. Invoking it only forwards every held value to the page's
 * setup routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class ResolvePeerAction(
    private val contactsTruncated: Ref<Boolean>,
    private val readBool: KFunction<Boolean>,
    private val contactsFetched: Ref<Boolean>,
    private val status: Ref<String>,
    private val readString: KFunction<String>,
    private val subjectType: Ref<Number>,
    private val readNumber: KFunction<Number>,
    private val isAgent: Ref<Boolean>,
    private val remark: Ref<String>,
    private val displayName: Ref<String>,
    private val userName: Ref<String>,
    private val avatarRaw: Ref<String>,
    private val resolveAgentFallback: KFunction<UTSPromise<Unit>>,
    private val nameParam: ObjectRef<String>,
    private val userId: ObjectRef<String>
) : () -> UTSPromise<Unit> {
    /**
     * Arguments are positional and several share a type, such as the Ref<Boolean> and Ref<String>
     * fields, so swapping two of them still compiles but binds the wrong state.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImUserInfoImUserInfo.setupLambda12GenResolvePeerFn(this.contactsTruncated, this.readBool, this.contactsFetched, this.status, this.readString, this.subjectType, this.readNumber, this.isAgent, this.remark, this.displayName, this.userName, this.avatarRaw, this.resolveAgentFallback, this.nameParam, this.userId)
    }
}
