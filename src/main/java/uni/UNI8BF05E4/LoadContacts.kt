/*
 * Zero-argument callable that runs GenPagesMessageMessageContent.loadContacts with contact-list
 * state captured at construction. It holds Ref cells for the work gate and the loading, loaded,
 * failed, degraded and truncated flags, and for three contact arrays: accepted, pending in and
 * pending out. It also holds the page disposal flag and session string. The readBool,
 * readContactRow, rebuildContactNameIndex, resolveContactRowsIcons and assignContactFallbacks
 * functions are passed through unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * Every invocation hands over the same Ref objects, so any writes loadContacts makes to them show
 * up in cells shared with the code that built this instance.
 */
internal class LoadContacts(private val workGateBlocked: Ref<Boolean?>, private val contactLoading: Ref<Boolean?>, private val contactLoaded: Ref<Boolean?>, private val contactFailed: Ref<Boolean?>, private val messagePageDisposed: BooleanRef, private val messagePageSession: String, private val contactDegraded: Ref<Boolean?>, private val readBool: KFunction<Boolean>, private val contactTruncated: Ref<Boolean?>, private val acceptedContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>?>, private val pendingInContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>?>, private val pendingOutContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>?>, private val rebuildContactNameIndex: KFunction<Unit>, private val resolveContactRowsIcons: KFunction<Unit>, private val assignContactFallbacks: KFunction<Unit>, private val readContactRow: KFunction<GenPagesMessageMessageContent.ImContactRow>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageMessageContent.loadContacts(workGateBlocked, contactLoading, contactLoaded, contactFailed, messagePageDisposed, messagePageSession, contactDegraded, readBool, contactTruncated, acceptedContacts, pendingInContacts, pendingOutContacts, rebuildContactNameIndex, resolveContactRowsIcons, assignContactFallbacks, readContactRow)
    }
}
