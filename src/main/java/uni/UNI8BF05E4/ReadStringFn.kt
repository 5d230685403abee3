/*
 * Wraps the knowledge list view's readString helper as a reusable (item, key) function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal val readStringFn: (UTSJSONObject, String) -> String = { item: UTSJSONObject, key: String ->
    GenComponentsKnowledgeListViewKnowledgeListView.`setup$lambda$24$gen_readString_fn`(item, key)
}
