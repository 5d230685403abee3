/*
 * Renders a subscribed-content section: a translated heading, a segmented control with three tabs,
 * and a panel holding agent, skill and credit subcomponents. The selected tab lives in the
 * activeTab ref, which starts at "agents". The control's change callback writes the chosen value
 * into that ref, and the render function then shows only the panel whose name matches. All three
 * panels are created together and toggled with vShow instead of being mounted per tab, so each
 * keeps its own state while hidden.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Component with no props, emits or injections; its setup closure and style maps sit in the
 * companion object.
 */
open class GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent
            val _cache = __ins.renderCache
            val t = useI18n().t
            // Calls the i18n function with empty parameters and casts the result to String, so
            // every text here is looked up by key alone.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "") as String
            }
            // Must match the tab at default-index 0 in tabOptions ("agents"); if the two differ,
            // the control highlights one tab while a different panel is shown.
            val activeTab = ref("agents")
            // Labels are i18n keys
            val tabOptions = _uA(
                _uO("label" to "Mobile.MySubscriptions.tabAgents", "value" to "agents"),
                _uO("label" to "Mobile.MySubscriptions.tabSkills", "value" to "skills"),
                _uO("label" to "Mobile.MySubscriptions.tabCredits", "value" to "credits")
            ) as UTSArray<UTSJSONObject>
            // The onChange value is cast straight to String, so it has to be one of the tab
            // "value" strings. A non-string throws, and a string that matches no tab hides all
            // three panels.
            val handleTabChange = fun(value: Any?) {
                activeTab.value = value as String
            }
            // Reads activeTab through unref, so the vShow checks below are evaluated again
            // whenever the selected tab changes.
            return fun(): Any? {
                val _component_segmented_control = resolveEasyComponent("segmented-control", GenComponentsSegmentedControlSegmentedControlClass)
                return _cE("view", _uM("class" to "subscribed-content"), _uA(
                    _cE("view", _uM("class" to "section-title-container"), _uA(
                        _cE("view", _uM("class" to "section-title-bar")),
                        _cE("text", _uM("class" to "section-title"), _tD(translate("Mobile.MySubscriptions.subscribedContent")), 1)
                    )),
                    _cV(_component_segmented_control, _uM("options" to tabOptions, "default-index" to 0, "onChange" to handleTabChange)),
                    _cE("view", _uM("class" to "tab-panel"), _uA(
                        withDirectives(_cV(unref(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgentsClass), null, null, 512), _uA(
                            _uA(vShow, unref(activeTab) == "agents")
                        )),
                        withDirectives(_cV(unref(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkillsClass), null, null, 512), _uA(
                            _uA(vShow, unref(activeTab) == "skills")
                        )),
                        withDirectives(_cV(unref(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCreditsClass), null, null, 512), _uA(
                            _uA(vShow, unref(activeTab) == "credits")
                        ))
                    ))
                ))
            }
        }
        // Caches the normalized style sheet, so the nested map that the styles0 getter rebuilds on
        // each read is built only once.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keyed by class name, then by the ancestor selector a rule applies under; for
                // example, section-title-bar gets its 8rpx by 32rpx gradient bar only inside
                // ".subscribed-content .section-title-container ".
                return _uM("subscribed-content" to _pS(_uM("marginTop" to "24rpx")), "section-title-container" to _uM(".subscribed-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "36rpx", "marginBottom" to "24rpx")), "section-title-bar" to _uM(".subscribed-content .section-title-container " to _uM("width" to "8rpx", "height" to "32rpx", "backgroundColor" to "#1e6deb", "backgroundImage" to "linear-gradient(to bottom, #1e6deb, #008b70)", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginRight" to "12rpx", "flexShrink" to 0)), "section-title" to _uM(".subscribed-content .section-title-container " to _uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1d2129", "lineHeight" to "44rpx")), "tab-panel" to _uM(".subscribed-content " to _uM("marginTop" to "20rpx", "minHeight" to "400rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // No props are declared, so propsNeedCastKeys stays empty to match.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
