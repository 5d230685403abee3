/*
 * Stores only openP2pChat and makes it a tap handler for an NpHit. invoke passes both to
 * genHandleHitRowTap and returns nothing to its caller.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleHitRowTapFn: Function1<GenSubpackagesPagesImNewPartnerImNewPartner.NpHit, Unit> {
    private val openP2pChat: KFunction<UTSPromise<Unit>>
    constructor(openP2pChat: KFunction<UTSPromise<Unit>>) {
        this.openP2pChat = openP2pChat
    }
    override fun invoke(value: GenSubpackagesPagesImNewPartnerImNewPartner.NpHit) {
        GenSubpackagesPagesImNewPartnerImNewPartner.genHandleHitRowTap(this.openP2pChat, value)
    }
}
