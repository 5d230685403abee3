/*
 * Binds busyUserId, a string transform and loadRecords into a handler for an NpRecord. Each invoke
 * sends those three values plus the record to genHandleReject and returns its promise, and
 * busyUserId stays the caller's own Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleRejectFn: Function1<GenSubpackagesPagesImNewPartnerImNewPartner.NpRecord, UTSPromise<Unit>> {
    private val busyUserId: Ref<String?>
    private val transform: Function1<String, String>
    private val loadRecords: KFunction<UTSPromise<Unit>>
    constructor(busyUserId: Ref<String?>, transform: Function1<String, String>, loadRecords: KFunction<UTSPromise<Unit>>) {
        this.busyUserId = busyUserId
        this.transform = transform
        this.loadRecords = loadRecords
    }
    override fun invoke(value: GenSubpackagesPagesImNewPartnerImNewPartner.NpRecord): UTSPromise<Unit> {
        return GenSubpackagesPagesImNewPartnerImNewPartner.genHandleReject(this.busyUserId, this.transform, this.loadRecords, value)
    }
}
