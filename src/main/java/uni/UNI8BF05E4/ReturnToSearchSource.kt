/*
 * Captures the backUrl reactive reference so a no-argument callback can pass it to the search
 * page's static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ReturnToSearchSource(
    private val backUrl: Ref<String>
) : () -> Unit {
    override operator fun invoke() {
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_returnToSearchSource_fn`(backUrl)
    }
}
