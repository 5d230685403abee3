/*
 * Tap callback for a GroupHit that holds only a reference to openChat and passes it, followed by
 * the tapped hit, to a static helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleGroupTap : (GenSubpackagesPagesImSearchImSearch.GroupHit)-> Unit {
	val openChat: KFunction<Unit>
	override fun invoke(g: GenSubpackagesPagesImSearchImSearch.GroupHit) {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleGroupTap_fn`(this.openChat, g)
	}
	constructor(openChat: KFunction<Unit>) {
		this.openChat = openChat
	}
}
