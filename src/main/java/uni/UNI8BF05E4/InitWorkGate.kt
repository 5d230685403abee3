/*
 * Zero-argument callable that passes its captured disposal flag, reactive gate cells and two
 * loader functions to GenPagesMessageMessageContent.initWorkGate and returns that promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * Only references are stored, so the BooleanRef and Ref cells initWorkGate receives are the same
 * objects the constructing code holds.
 */
internal class InitWorkGate(private val messagePageDisposed: BooleanRef, private val applyWorkGateBlocked: KFunction<Unit>, private val workGatePending: Ref<Boolean?>, private val workGateBlocked: Ref<Boolean?>, private val loadConversations: KFunction<UTSPromise<Unit>>, private val loadContacts: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageMessageContent.initWorkGate(messagePageDisposed, applyWorkGateBlocked, workGatePending, workGateBlocked, loadConversations, loadContacts)
    }
}
