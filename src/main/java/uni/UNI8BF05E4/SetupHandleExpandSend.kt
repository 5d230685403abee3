/*
 * Captures a send-enabled flag and two function references at construction and, on each invoke,
 * passes them unchanged to GenPagesMessageChat.setupLambda388GenHandleExpandSendFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class SetupHandleExpandSend : () -> Unit {
    /**
     * Held as a ComputedRef rather than a plain Boolean, so the callee reads the flag's value at
     * call time, not at construction.
     */
    private val canSend: ComputedRef<Boolean>
    private val handleSend: KFunction<Unit>
    private val closeExpandSheet: KFunction<Unit>

    constructor(canSend: ComputedRef<Boolean>, handleSend: KFunction<Unit>, closeExpandSheet: KFunction<Unit>): super() {
        this.canSend = canSend
        this.handleSend = handleSend
        this.closeExpandSheet = closeExpandSheet
    }

    override fun invoke() {
        GenPagesMessageChat.setupLambda388GenHandleExpandSendFn(this.canSend, this.handleSend, this.closeExpandSheet)
    }
}
