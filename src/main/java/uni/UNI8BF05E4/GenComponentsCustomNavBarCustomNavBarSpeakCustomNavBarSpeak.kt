/*
 * Renders a tappable list of conversations, each row showing a topic and a month-day date, with an
 * empty-state component when the list is empty. The chatList and isAppDetails props are read from
 * and written to the component's `$props` map. The setup function defines helper closures that
 * read fields from each untyped list item, then returns the render function that builds one row
 * per item. Tapping a row closes popups and then navigates: if isAppDetails is set it goes to the
 * app-details page, through the web-view SDK when embedded and otherwise through uni navigateTo;
 * if it is not set it calls jumpToAgentDetailPage.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.toString
import io.dcloud.uts.parseFloat
import io.dcloud.uts.numberEquals
import io.dcloud.uts.isNaN

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNRESOLVED_REFERENCE", "UNUSED_EXPRESSION", "UNCHECKED_CAST", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER", "NOT_NULL_ASSERTION_ON_LAMBDA_EXPRESSION", "USELESS_CAST")
open class GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak : VueComponent, CustomNavBarSpeakProps {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    override var chatList: UTSArray<Any>
        get() {
            return this.`$props`["chatList"] as UTSArray<Any>
        }
        set(value) {
            this.`$props`["chatList"] = value
        }
    override var isAppDetails: Boolean
        get() {
            return this.`$props`["isAppDetails"] as Boolean
        }
        set(value) {
            this.`$props`["isAppDetails"] = value
        }
    companion object {
        var setup: (GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak) -> Any? = fun(props: GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak;
            var __renderCache = __ins.renderCache;
            // Turns a raw field into text with toString(10). A null from readRawField becomes the
            // empty string, so the other helpers treat "" as a missing field.
            fun readText(source: Any?, key: String): String {
                val value = readRawField(source, key);
                return if (value != null) "" + (value as Any).toString(10) else ""
            }
            // The row key is the item's id when it has one. Otherwise it is built from the
            // position, so an item without an id at index 3 gets "conv-3". Keys stay distinct only
            // while ids are distinct.
            fun keyOf(item: Any?, index: Number): String {
                val id = readText(item, "id");
                return if (id.length > 0) id else "conv-" + index.toString(10)
            }
            fun topicOf(item: Any?): String {
                return readText(item, "topic")
            }
            // An empty or missing modified value returns "" without calling formatDate. Any other
            // value is formatted with the "MM-DD" pattern.
            fun dateOf(item: Any?): String {
                val raw = readText(item, "modified");
                return if (raw.length == 0) "" else formatDate(raw, "MM-DD")
            }
            fun onItemClick(item: Any?) {
                val aid = readRawField(item, "agentId");
                val sid = readRawField(item, "id");
                // Both ids are parsed with parseFloat on their string form. A missing field gives
                // 0, and a non-numeric string gives NaN.
                val agentId = (if (aid != null) parseFloat("" + (aid as Any).toString(10)) else 0);
                val convId = (if (sid != null) parseFloat("" + (sid as Any).toString(10)) else 0);
                // Popups are closed before either navigation branch runs, so they are gone even
                // when the web-view path returns early.
                closeAllPopups();
                if (props.isAppDetails) {
                    var url = "/subpackages/pages/app-details/app-details?id=" + agentId.toString(10);
                    // The conversation id is added only when it is neither 0 nor NaN. For example,
                    // id "42" adds "&conversationId=42", while a missing id leaves only "?id=…".
                    if (!numberEquals(convId, 0) && !isNaN(convId)) {
                        url += "&conversationId=" + convId.toString(10)
                    }
                    // The && short-circuits, so navigateViaWebViewSdk is called only when the page
                    // is embedded. If that call returns false, control falls through to uni
                    // navigateTo.
                    if (isAppWebViewEmbedded() && navigateViaWebViewSdk(url)) {
                        return
                    }
                    uni_navigateTo(NavigateToOptions(
                        url = url
                    ))
                } else {
                    // The same 0 or NaN check applies here, but an unusable conversation id is
                    // passed as null rather than left out.
                    jumpToAgentDetailPage(agentId, (if (!isNaN(convId) && !numberEquals(convId, 0)) convId else null), "ChatBot", "")
                }
            }
            // The returned closure re-runs on each render and resolves the empty-state component
            // every time.
            return fun(): Any? {
                val _component_empty_state = resolveEasyComponent("empty-state", GenComponentsEmptyStateEmptyStateClass);
                return _cE("view", _uM("class" to "all-conversations"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.chatList, fun(item, index, __index, _cached): Any {
                        // Each row's click handler captures its own item, so a tap reports the row
                        // that was pressed, not the loop's last value.
                        return _cE("view", _uM("class" to "conversation-item", "hover-class" to "hover-class", "hover-start-time" to "50", "key" to keyOf(item, index), "onClick" to fun(){
                            onItemClick(item)
                        }), _uA(
                            _cE("text", _uM("class" to "conversation-title text-ellipsis"), _tD(topicOf(item)), 1 /* TEXT */),
                            _cE("text", _uM("class" to "conversation-date"), _tD(dateOf(item)), 1 /* TEXT */)
                        ), 8 /* PROPS */, _uA(
                            "onClick"
                        ))
                    }), 128 /* KEYED_FRAGMENT */),
                    if (numberEquals(_ctx.chatList.length, 0)) {
                        _cV(_component_empty_state, _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
        /**
         * The normalized styles are built once, on first access, from styles0. The styles0 getter
         * builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every selector is scoped under .all-conversations. The @TRANSITION entry repeats
                // the 0.2s backgroundColor transition so that the hover tint fades in.
                return _uM("conversation-item" to _uM(".all-conversations " to _uM("height" to "76rpx", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.2s", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx"), ".all-conversations .hover-class" to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "conversation-title" to _uM(".all-conversations .conversation-item " to _uM("marginRight" to "32rpx", "color" to "#000000", "fontSize" to "28rpx", "fontWeight" to 400, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "conversation-date" to _uM(".all-conversations .conversation-item " to _uM("textAlign" to "right", "fontSize" to "24rpx", "color" to "rgba(0,0,0,0.45)")), "@TRANSITION" to _uM("conversation-item" to _uM("property" to "backgroundColor", "duration" to "0.2s")))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Both props are declared required and also have defaults: an empty array and false. Both
         * are listed in propsNeedCastKeys.
         */
        var props = _nP(_uM("chatList" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any?>()), "isAppDetails" to _uM("type" to "Boolean", "required" to true, "default" to false)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "chatList",
            "isAppDetails"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
