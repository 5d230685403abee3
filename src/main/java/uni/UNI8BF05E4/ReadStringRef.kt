/*
 * Singleton callable that forwards the object and key to genReadStringFn; a null result passes
 * through unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadStringRef : (UTSJSONObject, String) -> String? {
    override fun invoke(json: UTSJSONObject, key: String): String? {
        return GenComponentsExpertListViewExpertListView.genReadStringFn(json, key)
    }
}
