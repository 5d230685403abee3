/*
 * Wraps a string-to-string translate function so that each SearchHit becomes a row title string
 * through the static rowTitle helper.
 */
package uni.UNI8BF05E4

class RowTitleFunction(private val translate: (p0: String) -> String): (GenSubpackagesPagesImChatSearchImChatSearch.SearchHit) -> String {
	override fun invoke(p0: GenSubpackagesPagesImChatSearchImChatSearch.SearchHit): String {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_rowTitle_fn`(this.translate, p0)
	}
}
