package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

// Storage key of the draft that the home and create pages hand to the chat page.
val PENDING_CHAT_DRAFT_KEY = "PENDING_CHAT_DRAFT"

fun savePendingChatDraft(draft: PendingChatDraft) {
    setStorageSync(PENDING_CHAT_DRAFT_KEY, JSON.stringify(draft))
}

// Turns a slogan with inline tags ("Your <span style='color:#4f6ef7'>AI</span> team") into
// rich-text nodes; text outside any tag becomes a text node, and an unclosed tag ends the text.
fun parseHomeSloganNodes(text: String): UTSArray<UTSJSONObject> {
    val root = HomeSloganFrame("", _uO(), _uA())
    val stack = _uA(root)
    val tagRe = Regex("<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*?)(/?)>")
    var pos = 0
    fun pushText(s: String) {
        if (s.isNotEmpty()) {
            stack[stack.length - 1].children.push(_uO("type" to "text", "text" to s))
        }
    }
    for (m in tagRe.findAll(text)) {
        pushText(text.substring(pos, m.range.first))
        pos = m.range.last + 1
        val tag = m.groupValues[2].lowercase()
        if (m.groupValues[1] == "/") {
            if (stack.length > 1 && stack[stack.length - 1].tag == tag) {
                val frame = stack.pop()!!
                frame.node.set("children", frame.children)
                stack[stack.length - 1].children.push(frame.node)
            }
            continue
        }
        val attrs = _uO()
        for (a in Regex("([a-zA-Z-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')").findAll(m.groupValues[3])) {
            attrs.set(a.groupValues[1], if (a.groupValues[3].isNotEmpty()) a.groupValues[3] else a.groupValues[4])
        }
        val node = _uO("name" to tag, "attrs" to attrs)
        if (m.groupValues[4] == "/" || tag == "br") {
            node.set("children", _uA<UTSJSONObject>())
            stack[stack.length - 1].children.push(node)
        } else {
            stack.push(HomeSloganFrame(tag, node, _uA()))
        }
    }
    pushText(text.substring(pos))
    while (stack.length > 1) {
        val frame = stack.pop()!!
        frame.node.set("children", frame.children)
        stack[stack.length - 1].children.push(frame.node)
    }
    return root.children
}
