/*
 * Tap callback that keeps a boolean box and three functions, and forwards them with the tapped
 * ContactHit to a static helper.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleContactTap : (GenSubpackagesPagesImSearchImSearch.ContactHit)-> Unit {
	/**
	 * Held by reference, so any change the helper makes to this flag lasts across calls on this
	 * instance.
	 */
	val contactOpening: Ref.BooleanRef
	val openChat: KFunction<Unit>
	val readString: KFunction<String>
	val t1: (String)-> String
	override fun invoke(c: GenSubpackagesPagesImSearchImSearch.ContactHit) {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleContactTap_fn`(this.contactOpening, this.openChat, this.readString, this.t1, c)
	}
	constructor(contactOpening: Ref.BooleanRef, openChat: KFunction<Unit>, readString: KFunction<String>, t1: (String)-> String) {
		this.contactOpening = contactOpening
		this.openChat = openChat
		this.readString = readString
		this.t1 = t1
	}
}
