/*
 * Renders a message body as markdown through an AiMsgMarkdownParser and passes the resulting
 * element list to the shared message component. Setup keeps a MsgItem ref whose body mirrors the
 * content prop, plus a numeric version ref that the parser also receives. The computed render list
 * reads that version, so it is resolved again when the version changes. Content changes reparse
 * the text, and the streaming flag turning false forces one final parse.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

open class GenSubpackagesComponentsAiMsgAppTraceMarkdown : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var content: String by `$props`
    open var processingList: UTSArray<Any> by `$props`
    open var conversationId: String by `$props`
    open var isCurrentStreaming: Boolean by `$props`
    open var isAppDetails: Boolean by `$props`
    companion object {
        var setup: (GenSubpackagesComponentsAiMsgAppTraceMarkdown) -> Any? = fun(__props: GenSubpackagesComponentsAiMsgAppTraceMarkdown, ): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesComponentsAiMsgAppTraceMarkdown
            val _cache = __ins.renderCache
            var msgItem = ref(MsgItem(
            ))
            // Given to the parser together with msgItem; this code uses it only as a reactive
            // dependency of markdownRenderList.
            var markdownParseVersion = ref(0 as Number)
            val parser = AiMsgMarkdownParser(msgItemRef = msgItem, markdownParseVersionRef = markdownParseVersion, getContent = fun(): String {
                // Turns the content prop into a string, or an empty string when it is null.
                return if (__props.content != null) "" + __props.content else ""
            }, getIsStreaming = fun(): Boolean {
                return if (__props.isCurrentStreaming) true else false
            }, isRenderable = fun(): Boolean {
                return true
            })
            val markdownRenderList = computed<UTSArray<UniAiMarkdownElItem>>(fun(): UTSArray<UniAiMarkdownElItem> {
                // The value is read and thrown away so that the computed list depends on the
                // version ref.
                markdownParseVersion.value as Number
                return parser.resolveRenderList()
            }
            )
            watch<String>(fun(): String {
                return if (__props.content != null) "" + __props.content else ""
            }
            , fun(b: String){
                // The body is set before parsing so the parser sees the new text; forceFinal is
                // true when a content change arrives after streaming has stopped.
                msgItem.value.body = b
                parser.runMarkdownParse(forceFinal = !__props.isCurrentStreaming)
            }, WatchOptions(deep = true))
            watch<Boolean>(fun(): Boolean {
                return if (__props.isCurrentStreaming) true else false
            }
            , fun(streaming: Boolean){
                // Only a change to not-streaming acts: a stream that ends with no further content
                // change still gets its final parse, while a stream starting does nothing here.
                if (!streaming) {
                    parser.runMarkdownParse(forceFinal = true)
                }
            })
            onUnmounted(fun(){
                parser.resetForNewMessage()
            })
            return fun(): Any? {
                // An empty render list draws only a v-if placeholder comment, so content that
                // parses to no elements shows no message shell at all.
                return if (unref(markdownRenderList).length > 0) {
                    // Patch flag 8 marks the listed props as the dynamic ones to diff; the raw
                    // content is also passed down as body-text.
                    _cV(unref(getGenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsgClass()), _uM("key" to 0, "markdown-el-list" to unref(markdownRenderList), "processing-list" to __ctx.processingList, "is-current-streaming" to __ctx.isCurrentStreaming, "conversation-id" to __ctx.conversationId, "body-text" to __ctx.content, "is-app-details" to __ctx.isAppDetails), null, 8, _uA("markdown-el-list", "processing-list", "is-current-streaming", "conversation-id", "body-text", "is-app-details"))
                } else {
                    _cC("v-if", true)
                }
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * processingList defaults through a factory, so each instance gets its own empty array;
         * the other props default to an empty string or false.
         */
        var props = _nP(_uM("content" to _uM("type" to "String", "required" to false, "default" to ""), "processingList" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any> {
            return _uA<Any>()
        }
        ), "conversationId" to _uM("type" to "String", "required" to false, "default" to ""), "isCurrentStreaming" to _uM("type" to "Boolean", "required" to false, "default" to false), "isAppDetails" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA("content", "processingList", "conversationId", "isCurrentStreaming", "isAppDetails")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
