package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.reflect.KFunction2

open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    override var isLoggedIn: Boolean by `$props`

    /**
     * These exposed members come from the component's setup, so their type is only Any here.
     * Callers must cast them before invoking them.
     */
    open var loadData: Any
        get() {
            return unref(this.`$exposed`["loadData"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadData", value)
        }

    open var pauseData: Any
        get() {
            return unref(this.`$exposed`["pauseData"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "pauseData", value)
        }

    open var resumeData: Any
        get() {
            return unref(this.`$exposed`["resumeData"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "resumeData", value)
        }

    open var refreshCurrentTab: Any
        get() {
            return unref(this.`$exposed`["refreshCurrentTab"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "refreshCurrentTab", value)
        }

    open var silentFetchRecentList: Any
        get() {
            return unref(this.`$exposed`["silentFetchRecentList"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "silentFetchRecentList", value)
        }

    open var silentFetchConversationList: Any
        get() {
            return unref(this.`$exposed`["silentFetchConversationList"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "silentFetchConversationList", value)
        }

    open var changeContentTab: Any
        get() {
            return unref(this.`$exposed`["changeContentTab"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "changeContentTab", value)
        }

    companion object {
        /**
         * Styles are built once on first access and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesIndexHomeContentHomeContent.styles0
            ))
        }

        val styles0: Map<String, Map<String, Any?>> by lazy {
            _uM(
                ".placeholder-bar" to _uM(
                    "alignItems" to "center"
                ),
                ".loading-bar" to _uM(
                    "alignItems" to "center", 
                    "marginTop" to 12
                ),
                ".no-more-text" to _uM(
                    "color" to "#999999", 
                    "fontSize" to 12
                ),
                ".tab-container" to _uM(
                    "flexDirection" to "row", 
                    "position" to "relative", 
                    "height" to 50, 
                    "backgroundColor" to "#FAFAFA"
                ),
                ".tab-item" to _uM(
                    "position" to "relative", 
                    "display" to "flex", 
                    "flexDirection" to "row", 
                    "alignItems" to "center", 
                    "justifyContent" to "center", 
                    "flex" to 1, 
                    "marginLeft" to 2, 
                    "marginRight" to 2, 
                    "height" to 36
                ),
                ".tab-item-active" to _uM(
                    "backgroundColor" to "#E3EFFD", 
                    "borderRadius" to 18, 
                    "boxShadow" to "0px 0px 15px rgba(122, 162, 201, 0.5)"
                ),
                ".tab-icon" to _uM(
                    "marginRight" to 2
                ),
                ".tab-text" to _uM(
                    "fontSize" to 14, 
                    "fontWeight" to 700, 
                    "color" to "#5C76AB"
                ),
                ".tab-text-active" to _uM(
                    "color" to "#2979FF"
                ),
                ".tab-spacer" to _uM(
                    "height" to 6
                ),
                ".section-title" to _uM(
                    "fontSize" to 16, 
                    "fontWeight" to 700, 
                    "color" to "#333333"
                ),
                "" to _uM(
                    "boxSizing" to "border-box", 
                    "display" to "flex", 
                    "flex" to 1
                ),
                ".fill" to _uM(
                    "flex" to 1
                ),
                ".page" to _uM(
                    "flex" to 1, 
                    "flexDirection" to "column", 
                    "height" to "100%"
                ),
                ".scroll" to _uM(
                    "flex" to 1
                )
            )
        }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        /**
         * Only these three event names are declared for the component to emit.
         */
        var emits: Map<String, Any?> = _uM("agent-click" to null, "conversation-click" to null, "tab-change" to null)

        /**
         * isLoggedIn is required, and it is listed in propsNeedCastKeys so the runtime converts
         * the incoming value to Boolean.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("isLoggedIn" to _uM("type" to "Boolean", "required" to true)))

        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isLoggedIn"
        )

        var components: Map<String, CreateVueComponent> = _uM()

        private fun emit(__ins: ComponentInternalInstance, event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }

        fun gen_readStr_fn(obj: UTSJSONObject, key: String): String {
            val value = obj[key]
            if (value != null) {
                // Numbers are printed in base 10; the "" prefix makes the result a String for any
                // value type. A missing or null key gives "".
                return "" + value.toString(10)
            }
            return ""
        }

        fun gen_readNum_fn(obj: UTSJSONObject, key: String): Number {
            val value = obj[key]
            if (value != null) {
                // A non-null value that is not a Number makes this cast throw.
                return value as Number
            }
            // A missing or null key reads as 0.
            return 0
        }

        fun gen_readBool_fn(obj: UTSJSONObject, key: String): Boolean {
            // Only a real Boolean true counts; strings such as "true" and numbers such as 1 give
            // false.
            return obj[key] == true
        }

        // Recent entries carry the agent id under "targetId" instead of "agentId".
        fun gen_mapToAgentListItem_fn(readNum: KFunction2<UTSJSONObject, String, Number>, readStr: KFunction2<UTSJSONObject, String, String>, readBool: KFunction2<UTSJSONObject, String, Boolean>, raw: UTSJSONObject, fromRecent: Boolean): AgentListItem {
            val item = AgentListItem()
            item.id = readNum(raw, "id")
            item.agentId = if (fromRecent) readNum(raw, "targetId") else readNum(raw, "agentId")
            item.lastConversationId = readNum(raw, "lastConversationId")
            item.name = readStr(raw, "name")
            item.icon = readStr(raw, "icon")
            item.description = readStr(raw, "description")
            item.modified = readStr(raw, "modified")
            // formatTimeAgo may return null; the text then becomes "".
            val timeText = formatTimeAgo(item.modified)
            item.modifiedTimeText = if (timeText == null) "" else timeText
            item.agentType = readStr(raw, "agentType")
            item.paymentRequired = readBool(raw, "paymentRequired")
            item.subscribed = readBool(raw, "subscribed")
            val conversationRaw = raw["conversationList"]
            val conversationArray: UTSArray<Any?>
            // A missing or non-array conversationList is treated as empty.
            if (conversationRaw != null && UTSArray.isArray(conversationRaw)) {
                conversationArray = conversationRaw as UTSArray<Any?>
            } else {
                conversationArray = UTSArray()
            }
            val conversationList: UTSArray<AgentRecentConversationListItem> = UTSArray()
            var i: Number = 0
            while (i < conversationArray.length) {
                val entry = conversationArray[i]
                // Null entries are skipped. A non-null entry that is not a UTSJSONObject makes the
                // cast below throw.
                if (entry == null) {
                    i++
                    continue
                }
                val conversation = entry as UTSJSONObject
                val conversationItem = AgentRecentConversationListItem()
                conversationItem.id = readStr(conversation, "id")
                conversationItem.topic = readStr(conversation, "topic")
                conversationItem.taskStatus = readStr(conversation, "taskStatus")
                conversationList.push(conversationItem)
                i++
            }
            item.conversationList = conversationList
            return item
        }

        // Copies only the fields that changed, so unchanged items are left untouched.
        fun gen_updateRecentAgentItem_fn(target: AgentListItem, source: AgentListItem) {
            // agentId is not compared because both list helpers pair items by agentId.
            // conversationList is not copied either.
            if (!numberEquals(target.id, source.id)) {
                target.id = source.id
            }
            if (!numberEquals(target.lastConversationId, source.lastConversationId)) {
                target.lastConversationId = source.lastConversationId
            }
            if (target.name != source.name) {
                target.name = source.name
            }
            if (target.icon != source.icon) {
                target.icon = source.icon
            }
            if (target.description != source.description) {
                target.description = source.description
            }
            if (target.modified != source.modified) {
                // modifiedTimeText is derived from modified, so it is copied only when modified
                // changes.
                target.modified = source.modified
                target.modifiedTimeText = source.modifiedTimeText
            }
            if (target.agentType != source.agentType) {
                target.agentType = source.agentType
            }
            if (target.paymentRequired != source.paymentRequired) {
                target.paymentRequired = source.paymentRequired
            }
            if (target.subscribed != source.subscribed) {
                target.subscribed = source.subscribed
            }
        }

        // Reorders the current list in place to follow nextList, reusing existing items by agentId.
        fun gen_reconcileRecentAgentList_fn(recentAgentList: Ref<UTSArray<AgentListItem>>, updateItem: KFunction2<AgentListItem, AgentListItem, Unit>, nextList: UTSArray<AgentListItem>) {
            val current = recentAgentList.value
            var i: Number = 0
            while (i < nextList.length) {
                val next = nextList[i]
                val target: AgentListItem?
                if (i >= current.length || !numberEquals(current[i].agentId, next.agentId)) {
                    var foundIndex: Number = -1
                    var j: Number = 0
                    while (j < current.length) {
                        if (numberEquals(current[j].agentId, next.agentId)) {
                            foundIndex = j
                            break
                        }
                        j++
                    }
                    if (foundIndex >= 0) {
                        target = current[foundIndex]
                        // Moves the existing object to position i rather than replacing it, so the
                        // same instance stays in the list and only changed fields are written.
                        // Example: current [A, B, C], next [B, A] gives [B, A, C] at i = 0; A then
                        // matches at i = 1, and the trim below drops C.
                        current.splice(foundIndex, 1)
                        current.splice(i, 0, target)
                    } else {
                        // An unknown agent is inserted as the new object itself, so the check
                        // below skips updating it with its own fields.
                        current.splice(i, 0, next)
                        target = next
                    }
                } else {
                    target = current[i]
                }
                if (target != null && target !== next) {
                    updateItem(target, next)
                }
                i++
            }
            // After the loop the first nextList.length slots mirror nextList, so anything beyond
            // them is an agent nextList no longer has.
            if (current.length > nextList.length) {
                current.splice(nextList.length, current.length - nextList.length)
            }
        }

        // Puts headList first (merged into existing items), then keeps the remaining current items.
        fun gen_mergeRecentAgentHead_fn(recentAgentList: Ref<UTSArray<AgentListItem>>, updateItem: KFunction2<AgentListItem, AgentListItem, Unit>, headList: UTSArray<AgentListItem>) {
            val current: UTSArray<AgentListItem>
            // A null list is treated as empty, so the result is just the de-duplicated headList.
            if (recentAgentList.value != null) {
                current = recentAgentList.value
            } else {
                current = UTSArray()
            }
            val merged: UTSArray<AgentListItem> = UTSArray()
            var i: Number = 0
            while (i < headList.length) {
                val head = headList[i]
                var finalItem = head
                var existing: AgentListItem? = null
                var j: Number = 0
                while (j < current.length) {
                    if (numberEquals(current[j].agentId, head.agentId)) {
                        existing = current[j]
                        break
                    }
                    j++
                }
                if (existing != null) {
                    updateItem(existing, finalItem)
                    finalItem = existing
                }
                // If headList repeats an agentId, only its first entry is kept.
                var alreadyMerged = false
                var k: Number = 0
                while (k < merged.length) {
                    if (numberEquals(merged[k].agentId, finalItem.agentId)) {
                        alreadyMerged = true
                        break
                    }
                    k++
                }
                if (!alreadyMerged) {
                    merged.push(finalItem)
                }
                i++
            }
            // Remaining current items keep their relative order after the head. Example: current
            // [A, B, C], head [C, D] gives [C, D, A, B], where C is the old object updated from
            // the head entry.
            var m: Number = 0
            while (m < current.length) {
                val item = current[m]
                var alreadyMerged = false
                var n: Number = 0
                while (n < merged.length) {
                    if (numberEquals(merged[n].agentId, item.agentId)) {
                        alreadyMerged = true
                        break
                    }
                    n++
                }
                if (!alreadyMerged) {
                    merged.push(item)
                }
                m++
            }
            // Unlike the reconcile step, this assigns a new array instead of mutating the old one
            // in place.
            recentAgentList.value = merged
        }

        fun gen_toRecentPayload_fn(item: AgentListItem): UTSJSONObject {
            val payload = UTSJSONObject()
            payload["id"] = item.id
            // The agent id is always written under "agentId", even for items read from recent
            // entries under "targetId". Read this back with fromRecent set to false.
            payload["agentId"] = item.agentId
            payload["lastConversationId"] = item.lastConversationId
            payload["name"] = item.name
            payload["icon"] = item.icon
            payload["description"] = item.description
            // modifiedTimeText and conversationList are not written. The text is rebuilt from
            // modified when the payload is mapped again.
            payload["modified"] = item.modified
            payload["agentType"] = item.agentType
            payload["paymentRequired"] = item.paymentRequired
            payload["subscribed"] = item.subscribed
            return payload
        }
    }
}
