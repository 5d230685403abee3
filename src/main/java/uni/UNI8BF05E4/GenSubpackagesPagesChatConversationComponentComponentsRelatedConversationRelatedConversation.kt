/*
 * Renders a related-conversations card for one agent: a header with a translated title and a
 * view-all control, then a conversation list handed to a nav-bar child component. On mount, setup
 * resolves a numeric agent id from the agentInfo prop and requests the conversation list. A
 * successful response replaces the conversationList ref. A computed value trims that ref to its
 * first ten entries for display, while the view-all tap emits the untrimmed list. Styles are built
 * lazily, once, from the styles0 map.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Props are exposed through the RelatedConversationProps interface, and agentInfo reads straight
 * from the component's $props.
 */
open class GenSubpackagesPagesChatConversationComponentComponentsRelatedConversationRelatedConversation : VueComponent, RelatedConversationProps {
    constructor(instance: ComponentInternalInstance) : super(instance)
    override var agentInfo: UTSJSONObject? by `$props`

    companion object {
        /**
         * Runs once per instance and returns the render function, which closes over the refs and
         * helpers below so every re-render sees the same state.
         */
        var setup: (GenSubpackagesPagesChatConversationComponentComponentsRelatedConversationRelatedConversation) -> Any? = fun(conversation: GenSubpackagesPagesChatConversationComponentComponentsRelatedConversationRelatedConversation): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesChatConversationComponentComponentsRelatedConversationRelatedConversation
            val __renderCache = __ins.renderCache
            val t = (useI18n() as I18nComposable).t
            // Wraps t with empty parameters and an empty fallback, so each template label is a
            // single-key lookup cast to String.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "") as String
            }
            // Holds the full server list. It starts empty, so the first render, before the request
            // returns, shows no rows.
            val conversationList = ref(UTSArray<Any>())
            // 最多显示 10 条
            val limitedConversationList = computed(fun(): UTSArray<Any> {
                val list = conversationList.value
                val limit = 10
                val res = UTSArray<Any>()
                val maxLen = if (list.length >= limit) limit else list.length
                var i: Number = 0
                while(i < maxLen){
                    res.push(list[i])
                    i++
                }
                return res
            }
            )
            // The parent receives the full list, not the ten-item slice shown here.
            val viewAllConversation = fun(list: UTSArray<Any>){
                __ins.emit("view-all", list)
            }
            // Tries agentId, then id, then targetId, and returns the first that parses to a
            // positive number. For example, agentId "0" and id "12.5" give 12.5. Non-numeric text
            // parses to NaN and is skipped. If none qualifies, the result is 0.
            val resolveAgentId = fun(info: UTSJSONObject): Number {
                val value = info["agentId"]
                val parsed = if (value != null) parseFloat("" + value.toString(10)) else null
                if (parsed != null && !isNaN(parsed) && parsed > 0) {
                    return parsed
                }
                val valueId = info["id"]
                val parsedId = if (valueId != null) parseFloat("" + valueId.toString(10)) else null
                if (parsedId != null && !isNaN(parsedId) && parsedId > 0) {
                    return parsedId
                }
                val valueTarget = info["targetId"]
                val parsedTarget = if (valueTarget != null) parseFloat("" + valueTarget.toString(10)) else null
                if (parsedTarget != null && !isNaN(parsedTarget) && parsedTarget > 0) {
                    return parsedTarget
                }
                return 0
            }
            val loadConversationList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A missing agentInfo also yields 0.
                    val agentId: Number = conversation.agentInfo?.let { resolveAgentId(it) } ?: 0
                    val params = ConversationListParams()
                    // With no positive id, agentId is left unset on the params rather than sent as
                    // 0.
                    if (agentId > 0) {
                        params.agentId = agentId
                    }
                    val res = await(apiAgentConversationList(params))
                    // A null response leaves the current list untouched.
                    if (res == null) {
                        return@w
                    }
                    // Any non-success code also keeps the previous list. Only a success code
                    // updates it.
                    if (res["code"] == SUCCESS_CODE) {
                        val data = res["data"]
                        if (data != null) {
                            try {
                                // If data is not an array, the cast throws and the catch falls
                                // back to an empty list instead of failing the load.
                                conversationList.value = data as UTSArray<Any>
                            }
                             catch (e: Throwable) {
                                conversationList.value = UTSArray()
                            }
                        } else {
                            conversationList.value = UTSArray<Any>()
                        }
                    }
                })
            }
            // The request runs only here. No watcher in this component reloads the list if
            // agentInfo changes later.
            onMounted(fun(){
                loadConversationList()
            }
            )
            return fun(): Any? {
                // Resolved on each render and used for the chevron beside the view-all text.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "related-conversation"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(translate("Mobile.Conversation.relatedTitle")), 1),
                        _cE("view", _uM("class" to "view-all", "onClick" to fun(){
                            // Reads the ref at tap time, so the emitted list is the latest one
                            // loaded.
                            viewAllConversation(conversationList.value)
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "view-all-text"), _tD(translate("Mobile.Conversation.viewAll")), 1),
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cV(unref(GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeakClass), _uM("chat-list" to limitedConversationList.value), null, 8, _uA(
                        "chat-list"
                    ))
                ))
            }
        }

        /**
         * Lazy, so the style sheet is normalized from styles0 only on first access and then
         * reused.
         */
        private val GenSubpackagesPagesChatConversationComponentComponentsRelatedConversationRelatedConversationStyles by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return GenSubpackagesPagesChatConversationComponentComponentsRelatedConversationRelatedConversationStyles
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to the ancestor selector it is nested under, followed by
                // its declarations. The root class is wrapped with _pS instead.
                return _uM("related-conversation" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "0rpx", "paddingBottom" to "0rpx", "paddingLeft" to "0rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginBottom" to "24rpx")), "header" to _uM(".related-conversation " to _uM("marginTop" to "20rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "10rpx", "paddingBottom" to "20rpx", "paddingLeft" to "10rpx")), "title" to _uM(".related-conversation .header " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#15171f", "lineHeight" to "44rpx")), "view-all" to _uM(".related-conversation .header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "view-all-text" to _uM(".related-conversation .header .view-all " to _uM("fontSize" to "24rpx", "color" to "#828894", "marginRight" to "5rpx", "lineHeight" to "38rpx")), "iconfont" to _uM(".related-conversation .header .view-all " to _uM("fontSize" to "26rpx", "color" to "#898a8e")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares view-all as the single event this component emits.
         */
        var emits = _uM("view-all" to null)
        /**
         * agentInfo is required and typed as UTSJSONObject. setup still tolerates it being null
         * when resolving the id.
         */
        var props = _nP(_uM("agentInfo" to _uM("type" to "UTSJSONObject", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
