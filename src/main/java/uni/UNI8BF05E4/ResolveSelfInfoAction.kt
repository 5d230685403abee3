/*
 * Binds the self-info routine to readString and the refs it is given, giving a zero-argument
 * function whose invocation returns that routine's UTSPromise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class ResolveSelfInfoAction(
    private val readString: KFunction<String>,
    private val userId: ObjectRef<String>,
    private val userName: Ref<String>,
    private val displayName: Ref<String>,
    private val avatarRaw: Ref<String>
) : () -> UTSPromise<Unit> {
    /**
     * userName, displayName and avatarRaw are all Ref<String>, so the compiler cannot catch them
     * being passed out of order here.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImUserInfoImUserInfo.setupLambda12GenResolveSelfInfoFn(this.readString, this.userId, this.userName, this.displayName, this.avatarRaw)
    }
}
