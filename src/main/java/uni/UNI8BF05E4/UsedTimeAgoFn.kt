/*
 * Wraps the knowledge list view's usedTimeAgo helper for reuse elsewhere.
 */
package uni.UNI8BF05E4

internal val usedTimeAgoFn: (String) -> String = { createdAt: String ->
    GenComponentsKnowledgeListViewKnowledgeListView.`setup$lambda$24$gen_usedTimeAgo_fn`(createdAt)
}
