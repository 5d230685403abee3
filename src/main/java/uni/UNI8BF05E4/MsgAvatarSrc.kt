/*
 * Maps a MsgHit to a String by passing it to a static helper together with a stored reference to
 * briefOf, which yields a ConvBrief.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class MsgAvatarSrc : (GenSubpackagesPagesImSearchImSearch.MsgHit)-> String {
	val briefOf: KFunction<GenSubpackagesPagesImSearchImSearch.ConvBrief>
	override fun invoke(h: GenSubpackagesPagesImSearchImSearch.MsgHit): String {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_msgAvatarSrc_fn`(this.briefOf, h)
	}
	constructor(briefOf: KFunction<GenSubpackagesPagesImSearchImSearch.ConvBrief>) {
		this.briefOf = briefOf
	}
}
