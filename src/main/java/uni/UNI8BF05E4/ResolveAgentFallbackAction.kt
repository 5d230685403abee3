/*
 * Packages the agent-fallback routine as a zero-argument function that returns a UTSPromise. It
 * holds the reactive refs and boxed strings the routine works on and passes them along each time
 * it is invoked.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * nameParam and userId are ObjectRef boxes, so each invocation reads their current contents rather
 * than the values present at construction.
 */
internal class ResolveAgentFallbackAction(
    private val description: Ref<String>,
    private val nameParam: ObjectRef<String>,
    private val readString: KFunction<String>,
    private val userId: ObjectRef<String>,
    private val displayName: Ref<String>,
    private val avatarRaw: Ref<String>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImUserInfoImUserInfo.setupLambda12GenResolveAgentFallbackFn(this.description, this.nameParam, this.readString, this.userId, this.displayName, this.avatarRaw)
    }
}
