/*
 * Fixes an emClose and emOpen pair at construction, then forwards each raw and plain string with
 * them to genParseHighlight and returns its SearchSeg array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class HighlightParser(
  private val emClose: String,
  private val emOpen: String
) : (String, String) -> UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg> {
  override fun invoke(raw: String, plain: String): UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg> = genParseHighlight(emClose, emOpen, raw, plain)
}
