package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberToString

// Titles renamed here win over list answers that were requested before the rename.
private class DrawerTitleChange(val title: String, val revision: Number)

private var drawerTitleRevision: Int = 0
private val drawerTitleChanges = Map<String, DrawerTitleChange>()

private fun drawerTitleKey(kind: String, id: Any?): String {
    return kind + ":" + (if (id is Number) numberToString(id) else "" + id)
}

// Taken before a list request; protectConversationTitles compares changes against it.
fun beginDrawerTitleRead(): Number {
    return drawerTitleRevision
}

// Taken when a rename starts: the change counts from here.
fun captureDrawerTitleContext(): Number {
    drawerTitleRevision += 1
    return drawerTitleRevision
}

// Records a renamed title and tells open lists (DRAWER_TITLE_CHANGED, {kind, id, title, extra}).
fun publishDrawerTitleChange(kind: String, id: Any?, title: String, extra: String, context: Number) {
    drawerTitleChanges.set(drawerTitleKey(kind, id), DrawerTitleChange(title, context))
    eventBus.emit(DRAWER_TITLE_CHANGED, _uO("kind" to kind, "id" to id, "title" to title, "extra" to extra))
}

// Puts the newer local titles into a list read that began at readToken.
fun protectConversationTitles(list: UTSArray<UTSJSONObject>, readToken: Number) {
    for (item in list) {
        val change = drawerTitleChanges.get(drawerTitleKey("conversation", item.get("id"))) ?: continue
        if (change.revision.toInt() > readToken.toInt()) {
            item.set("topic", change.title)
        }
    }
}
