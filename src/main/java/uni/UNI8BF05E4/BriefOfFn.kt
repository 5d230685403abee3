/*
 * Looks up a ConvBrief for a key by passing the key and the stored conversation-brief ref to
 * genBriefOfFn, and returns its result, which may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * The Ref object is stored rather than its current value, so any later change to the ref is
 * visible to genBriefOfFn on each call.
 */
internal class BriefOfFn(private val convBriefs: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.ConvBrief>>): Function1<String,GenSubpackagesPagesImSearchImSearch.ConvBrief?> {
    override fun invoke(key: String): GenSubpackagesPagesImSearchImSearch.ConvBrief? = GenSubpackagesPagesImSearchImSearch.genBriefOfFn(convBriefs, key)
}
