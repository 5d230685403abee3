/*
 * Singleton (UTSJSONObject, String) -> Number callable that passes the object and key straight to
 * genReadNumberFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadNumberRef : (UTSJSONObject, String) -> Number {
    override fun invoke(json: UTSJSONObject, key: String): Number {
        return GenComponentsExpertListViewExpertListView.genReadNumberFn(json, key)
    }
}
