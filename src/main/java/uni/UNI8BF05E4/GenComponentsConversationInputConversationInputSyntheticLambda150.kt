/*
 * Holds ten values from setup and, when called with no arguments, hands them to setupLambda150 and
 * returns its result. It is declared public, unlike the internal wrappers beside it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/** Captures the setup state for a lambda of the conversation input and forwards to it when invoked. */
class GenComponentsConversationInputConversationInputSyntheticLambda150(
    public val `f$0`: KFunction<*>,
    public val `f$1`: Ref<*>,
    public val `f$2`: ObjectRef<*>,
    public val `f$3`: ComputedRef<*>,
    public val `f$4`: KFunction<*>,
    public val `f$5`: ObjectRef<*>,
    public val `f$6`: ObjectRef<*>,
    public val `f$7`: Ref<*>,
    public val `f$8`: ComponentInternalInstance,
    public val `f$9`: KFunction<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The fields are passed by position, f$0 first through f$9, so their order must match the
        // parameter list of setupLambda150.
        return GenComponentsConversationInputConversationInput.setupLambda150(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`)
    }
}
