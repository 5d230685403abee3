/*
 * Binds a busy-user ref, a string transform and loadRecords into a one-argument handler for an
 * NpRecord. Each invoke passes the three stored values, then the record, to genHandleAccept and
 * returns that promise, so changes made to busyUserId reach the caller's Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleAcceptFn: Function1<GenSubpackagesPagesImNewPartnerImNewPartner.NpRecord, UTSPromise<Unit>> {
    private val busyUserId: Ref<String?>
    private val transform: Function1<String, String>
    private val loadRecords: KFunction<UTSPromise<Unit>>
    constructor(busyUserId: Ref<String?>, transform: Function1<String, String>, loadRecords: KFunction<UTSPromise<Unit>>) {
        this.busyUserId = busyUserId
        this.transform = transform
        this.loadRecords = loadRecords
    }
    override fun invoke(value: GenSubpackagesPagesImNewPartnerImNewPartner.NpRecord): UTSPromise<Unit> {
        return GenSubpackagesPagesImNewPartnerImNewPartner.genHandleAccept(this.busyUserId, this.transform, this.loadRecords, value)
    }
}
