/*
 * Tap callback for a MsgHit that holds openChat, msgTitle and msgAvatarSrc as function references
 * and passes them, then the tapped hit, to a static helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleMsgTap : (GenSubpackagesPagesImSearchImSearch.MsgHit)-> Unit {
	val openChat: KFunction<Unit>
	val msgTitle: KFunction<String>
	val msgAvatarSrc: KFunction<String>
	override fun invoke(h: GenSubpackagesPagesImSearchImSearch.MsgHit) {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleMsgTap_fn`(this.openChat, this.msgTitle, this.msgAvatarSrc, h)
	}
	constructor(openChat: KFunction<Unit>, msgTitle: KFunction<String>, msgAvatarSrc: KFunction<String>) {
		this.openChat = openChat
		this.msgTitle = msgTitle
		this.msgAvatarSrc = msgAvatarSrc
	}
}
