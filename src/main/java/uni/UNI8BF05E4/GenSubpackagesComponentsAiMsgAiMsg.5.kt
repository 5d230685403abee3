package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
    }
    open var isUser: Boolean by `$props`
    open var conversationId: String? by `$props`
    open var messageId: String? by `$props`
    open var workStartTime: Number? by `$props`
    open var messageEndTime: Number? by `$props`
    open var workTraceRoundCount: Number by `$props`
    open var workTraceToolCalls: Number by `$props`
    open var isAutoThinkingExpand: Boolean by `$props`
    open var thinkingContent: String? by `$props`
    open var fold: String? by `$props`
    open var collapseLines: String? by `$props`
    open var maxWidth: String? by `$props`
    open var processingList: UTSArray<Any>? by `$props`
    open var isAppDetails: Boolean by `$props`
    open var onSetRef: Function1<GenSubpackagesComponentsAiMsgAiMsg, Unit>? by `$props`
    open var onDelayedMessage: Function1<Boolean, Unit>? by `$props`
    open var onThinkingToggle: Function1<Boolean, Unit>? by `$props`
    /**
     * Pairs a trace item with the text that the markdown renderer shows for it.
     */
    open class TraceRenderItem {
        open var item: TraceItem = TraceItem()
        open var content: String = ""
    }
    /**
     * Chooses the child component from item.item.kind. Each branch has its own key (0 to 4), so a
     * change of kind replaces the child instead of patching it.
     */
    private fun renderTraceItem(processingList: ComputedRef<UTSArray<Any>>, conversationId: ComputedRef<String>, owner: GenSubpackagesComponentsAiMsgAiMsg, rowsJsonFn: KFunction1<TraceItem, String>, titleFn: KFunction1<TraceItem, String>, firstKindFn: KFunction1<TraceItem, String>, expandedRef: Ref<Number>, nodeExpandedIds: ComputedRef<String>, onToggleNodeFn: KFunction<Unit>, rowFn: KFunction1<Any?, UTSJSONObject>, expandedFn: KFunction1<Any?, Boolean>, traceExpandedMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean>>, toggleTraceFn: KFunction1<TraceItem, Unit>, toggleRowFn: KFunction1<Any?, Unit>, item: GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem, _index: Number, _parentIndex: Number, scopeId: Any): Any {
        // Keying the wrapper by the trace item's id lets rows keep their identity when the list is
        // reordered or grows during streaming.
        return _cE("view", _uM("key" to item.item.id), _uA(
            if (isTrue(item.item.kind == "narration" || (item.item.kind == "openui"))) {
                // The patch flag 8 with a name list means only the listed props are compared on
                // update. Props not listed, such as onToggleNode below, keep their first value.
                _cV(unref(getGenSubpackagesComponentsAiMsgAppTraceMarkdownClass()), _uM("key" to 0, "content" to item.content, "processing-list" to unref(processingList), "conversation-id" to unref(conversationId), "is-current-streaming" to false, "is-app-details" to owner.isAppDetails), null, 8, _uA(
                    "content",
                    "processing-list",
                    "conversation-id",
                    "is-app-details"
                ))
            } else if (item.item.kind == "reasoning") {
                _cV(unref(getGenSubpackagesComponentsWorkTraceThoughtTraceRowClass()), _uM("key" to 1, "text" to item.item.text, "running" to (item.item.status == "running")), null, 8, _uA(
                    "text",
                    "running"
                ))
            } else if (item.item.kind == "tool-group") {
                // Passing unref(expandedRef) reads the ref during render, so a change to it
                // re-renders this group.
                _cV(unref(getGenSubpackagesComponentsWorkTraceToolTraceGroupClass()), _uM("key" to 2, "rows-json" to rowsJsonFn(item.item), "title" to titleFn(item.item), "first-kind" to firstKindFn(item.item), "status" to item.item.status, "expanded" to traceGroupIsExpanded(expandedRef, traceExpandedMap, item.item, unref(expandedRef)), "node-expanded-ids" to unref(nodeExpandedIds), "onToggle" to fun(){
                    toggleTraceFn(item.item)
                }
                , "onToggleNode" to onToggleNodeFn), null, 8, _uA(
                    "rows-json",
                    "title",
                    "first-kind",
                    "status",
                    "expanded",
                    "node-expanded-ids",
                    "onToggle"
                ))
            } else if (item.item.kind == "plan") {
                // Plan and tool-row items keep their expanded state per row, through rowFn,
                // expandedFn and toggleRowFn.
                _cV(unref(getGenSubpackagesComponentsWorkTracePlanTraceRowClass()), _uM("key" to 3, "row" to rowFn(item.item.row), "expanded" to expandedFn(item.item.row), "onToggle" to fun(){
                    toggleRowFn(item.item.row)
                }
                ), null, 8, _uA(
                    "row",
                    "expanded",
                    "onToggle"
                ))
            } else if (item.item.kind == "tool-row") {
                _cV(unref(getGenSubpackagesComponentsWorkTraceToolTraceRowClass()), _uM("key" to 4, "row" to rowFn(item.item.row), "expanded" to expandedFn(item.item.row), "onToggle" to fun(){
                    toggleRowFn(item.item.row)
                }
                ), null, 8, _uA(
                    "row",
                    "expanded",
                    "onToggle"
                ))
            } else {
                // An unknown kind renders a v-if placeholder comment, so the wrapper still has one
                // child.
                _cC("v-if", true)
            }
        ))
    }
    private fun scheduleBodyMarkdownParse() {}
    companion object {
        /**
         * This must be assigned before any instance runs setup, or access throws.
         */
        lateinit var setup: Function2<GenSubpackagesComponentsAiMsgAiMsg, SetupContext, Any?>
        /**
         * The styles are parsed once, on first access, and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenApp.createComponentStyles(GenSubpackagesComponentsAiMsgAiMsgStyles.trimIndent(), true) }
    }
}
