/*
 * Builds the expert list tab content as a column: a safety zone, a notice bar, a search bar with a
 * "more" link, and a published agent list limited to ChatBot targets. setup registers main-tab
 * lifecycle hooks. On each show they resync the native tab bar and title, then ask the list,
 * through its template ref, to refresh. The search and more handlers each open a separate page.
 * The styles give the body whatever height the column has left.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent

open class GenPagesExpertListExpertListContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenPagesExpertListExpertListContent): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesExpertListExpertListContent
            val _cache = __ins.renderCache
            // Hooks come from the main-tab helper keyed by this tab's page path; only its onShow
            // is used here.
            val lifecycle = useMainTabLifecycle("/pages/expert-list/expert-list")
            // One-argument shorthand for the template; the call inside resolves to the
            // three-argument t, forwarding the key with emptyI18nParams() and an empty last
            // argument.
            val t = fun(key: String): String {
			return t(key, emptyI18nParams(), "");
		}
            // Filled by the render function's ref binding on the published agent list, so it stays
            // null until that child is mounted.
            val publishedAgentListRef = ref<Any?>(null)
            // On each show the tab bar and title are resynced before the list reloads; the ?.
            // after the cast skips refreshData while the ref is still null.
            lifecycle.onShow.invoke(fun(){
			syncNativeTabBarState();
			setCurrentPageNavigationBarTitle();
			(publishedAgentListRef.value as VueComponent?)?.`$callMethod`("refreshData");
		})
            val onSearch = fun(){
			// The current path is encoded so its slashes travel as one query value, e.g.
			// /pages/expert-list/expert-list becomes %2Fpages%2Fexpert-list%2Fexpert-list, giving
			// the search page a route back here.
			val backUrl = getCurrentPagePath__1() as String;
			navigateTo(NavigateToOptions(
				url = "/subpackages/pages/agent-search/agent-search?type=ChatBot&backUrl=" + encodeURIComponent(
					backUrl
				)
			));
		}
            // Opens the full agent list page with no parameters, unlike search, which passes a
            // back URL.
            val onMore = fun(){
			navigateTo(NavigateToOptions(
				url = "/subpackages/pages/agent-list/agent-list"
			));
		}
            // The returned closure is the render function; it resolves the child components and
            // recomputes the translated labels on every call.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_im_notice_bar = resolveEasyComponent("im-notice-bar", GenComponentsImNoticeBarImNoticeBarClass)
                val _component_search_more_bar = resolveEasyComponent("search-more-bar", GenComponentsSearchMoreBarSearchMoreBarClass)
                val _component_published_agent_list = resolveEasyComponent("published-agent-list", GenComponentsPublishedAgentListPublishedAgentListClass)
                // The trailing name arrays list the props whose values can change between renders:
                // the two translated labels, and reserve-bottom-safe-area, which is true only when
                // CUSTOM_TAB_BAR_ENABLED is false.
                return _cE("view", _uM("class" to "expert-list"), _uA(
                    _cV(_component_safety_zone),
                    _cV(_component_im_notice_bar),
                    _cV(_component_search_more_bar, _uM("placeholder" to t("Mobile.ExpertList.searchPlaceholder"), "more-text" to t("Mobile.Conversation.more"), "onSearch" to onSearch, "onMore" to onMore), null, 8, _uA(
                        "placeholder",
                        "more-text"
                    )),
                    _cE("view", _uM("class" to "expert-list__body"), _uA(
                        _cV(_component_published_agent_list, _uM("ref_key" to "publishedAgentListRef", "ref" to publishedAgentListRef, "targetType" to "ChatBot", "is-official" to true, "expert-payment" to true, "reserve-bottom-safe-area" to !unref(CUSTOM_TAB_BAR_ENABLED)), null, 8, _uA(
                            "reserve-bottom-safe-area"
                        ))
                    ))
                ))
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalized once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexBasis 0% with minHeight 0 lets the body take only the column's leftover
                // height instead of sizing to its content, and overflow hidden clips anything past
                // that height.
                return _uM("expert-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#ffffff")), "expert-list__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden")))
            }
    }
}
