/*
 * Holds the emOpen and emClose strings and passes them, closing string first, ahead of both call
 * arguments to the static parseHighlight helper, returning its SearchSeg array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class ParseHighlightFunction(private val emClose: String, private val emOpen: String): (String, String) -> UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchSeg> {
	override fun invoke(p0: String, p1: String): UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchSeg> {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_parseHighlight_fn`(this.emClose, this.emOpen, p0, p1)
	}
}
