/*
 * Same stored trio as the record-accept handler, but the handler takes an NpHit. Each invoke
 * forwards busyUserId, transform, loadRecords and the hit to genHandleHitAccept and returns its
 * promise, so busyUserId is shared with whoever built this.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleHitAcceptFn: Function1<GenSubpackagesPagesImNewPartnerImNewPartner.NpHit, UTSPromise<Unit>> {
    private val busyUserId: Ref<String?>
    private val transform: Function1<String, String>
    private val loadRecords: KFunction<UTSPromise<Unit>>
    constructor(busyUserId: Ref<String?>, transform: Function1<String, String>, loadRecords: KFunction<UTSPromise<Unit>>) {
        this.busyUserId = busyUserId
        this.transform = transform
        this.loadRecords = loadRecords
    }
    override fun invoke(value: GenSubpackagesPagesImNewPartnerImNewPartner.NpHit): UTSPromise<Unit> {
        return GenSubpackagesPagesImNewPartnerImNewPartner.genHandleHitAccept(this.busyUserId, this.transform, this.loadRecords, value)
    }
}
