/*
 * Turns busy-user state, a string transform, the readBool helper and loadRecords into a handler
 * for an NpHit. invoke passes the four stored values, in that order, followed by the hit, to
 * genHandleHitAdd and returns its promise. Only this hit handler also carries readBool.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleHitAddFn: Function1<GenSubpackagesPagesImNewPartnerImNewPartner.NpHit, UTSPromise<Unit>> {
    private val busyUserId: Ref<String?>
    private val transform: Function1<String, String>
    private val readBool: KFunction<Boolean>
    private val loadRecords: KFunction<UTSPromise<Unit>>
    constructor(
        busyUserId: Ref<String?>,
        transform: Function1<String, String>,
        readBool: KFunction<Boolean>,
        loadRecords: KFunction<UTSPromise<Unit>>
    ) {
        this.busyUserId = busyUserId
        this.transform = transform
        this.readBool = readBool
        this.loadRecords = loadRecords
    }
    override fun invoke(value: GenSubpackagesPagesImNewPartnerImNewPartner.NpHit): UTSPromise<Unit> {
        return GenSubpackagesPagesImNewPartnerImNewPartner.genHandleHitAdd(this.busyUserId, this.transform, this.readBool, this.loadRecords, value)
    }
}
