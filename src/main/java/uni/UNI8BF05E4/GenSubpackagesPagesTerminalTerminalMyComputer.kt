/*
 * A page that loads the user's computers from an API and lists each one's name and online status,
 * with a three-way All/Online/Offline filter. `setup` creates the reactive state (`computerList`,
 * `loading`, `filter`) and derives `filtered` from it. On page load it sets the navigation title
 * and starts `fetchList`, which fills the list or shows a toast. The render closure hands the refs
 * to `renderPage`, so every change to them is reflected in the tree. The filter buttons write back
 * through `setFilter`, and the `styles` map supplies the class rules the tree refers to.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSubpackagesPagesTerminalTerminalMyComputer : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Plain holder for one row; `fetchList` builds each one with defaults of 0, "" and false for
     * missing JSON fields.
     */
    open class ComputerItem(
        open var id: Number,
        open var name: String,
        open var online: Boolean
    )
    /**
     * Static component definition: the `setup` function, the styles, and option maps that register
     * no props, emits, injections or child components.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesTerminalTerminalMyComputer) -> Any? = fun(__props: GenSubpackagesPagesTerminalTerminalMyComputer): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesTerminalTerminalMyComputer
            val _cache = __ins.renderCache
            // Every label on the page goes through this one-argument translator, so `renderPage`
            // only needs translation keys.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            val computerList = ref<UTSArray<ComputerItem>>(_uA())
            // Starts true so the loading row shows before the `onLoad` fetch has even begun.
            val loading = ref(true)
            val filter = ref("all")
            // Items matching the selected filter ("all", "online" or "offline")
            val filtered = computed<UTSArray<ComputerItem>>(fun(): UTSArray<ComputerItem> {
                // Builds a fresh array on every recompute, keeping list order; a filter value
                // other than the three known ones yields an empty result.
                var all: UTSArray<ComputerItem> = _uA()
                var i: Number = 0
                while(i < computerList.value.length){
                    val item = computerList.value[i]
                    // Example: with [A online, B offline], "all" gives [A, B], "online" gives [A]
                    // and "offline" gives [B].
                    if (filter.value == "all") {
                        all.push(item)
                    } else if (filter.value == "online" && item.online) {
                        all.push(item)
                    } else if (filter.value == "offline" && !item.online) {
                        all.push(item)
                    }
                    i++
                }
                return all
            }
            )
            // Only assigns the ref; `filtered` recomputes because it reads `filter.value`, so no
            // list work is done here.
            val setFilter = fun(f: String){
                filter.value = f
            }
            // Returns a promise that the `onLoad` caller does not await, so the page renders its
            // loading state while the request runs.
            val fetchList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Set on every call, so a repeated fetch shows the loading row again,
                    // alongside any list already shown.
                    loading.value = true
                    try {
                        // A rejected request or any exception in the mapping below lands in the
                        // catch branch.
                        val res = await(apiGetMyComputerList())
                        // Only a success code replaces the list; on any other code the previous
                        // list stays, which is empty on first load.
                        if (apiResCode(res) == SUCCESS_CODE) {
                            // Missing or null data becomes an empty array, so a successful empty
                            // reply leads to the "no computer" message; data that is not an array
                            // makes the cast throw and reach the catch.
                            val data = apiResData(res) as UTSArray<UTSJSONObject>? ?: _uA()
                            val list = _uA<ComputerItem>()
                            var i: Number = 0
                            while(i < data.length){
                                // A missing id becomes 0 and a missing online flag becomes false,
                                // so the device shows as offline. The name is turned into text
                                // through `toString_number_nullable` with radix 10, or becomes ""
                                // if absent.
                                list.push(ComputerItem((data[i])["id"] as Number? ?: 0, (data[i])["name"]?.let { "" + it.toString_number_nullable(10) } ?: "", (data[i])["online"] as Boolean? ?: false))
                                i++
                            }
                            // The whole array is replaced rather than mutated, so dependents see a
                            // single change.
                            computerList.value = list
                        } else {
                            // A non-empty server message is preferred; an empty one falls back to
                            // the translated generic failure text.
                            val errMsg = apiResMessage(res)
                            uni_showToast(ShowToastOptions(title = if (errMsg != "") {
                                errMsg
                            } else {
                                t("Mobile.Terminal.fetchComputerFailed")
                            }, icon = "none"))
                        }
                    } catch (e: Throwable) {
                        // The error is logged and a generic toast is shown; `computerList` is left
                        // as it was.
                        console.error("fetchMyComputerList error", e)
                        uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.fetchComputerFailed"), icon = "none"))
                    }
                    // Placed after the try/catch, so it runs after both the success and failure
                    // paths and ends every loading state.
                    loading.value = false
                }
                )
            }
            // The title is set before the fetch starts; the fetch then runs in the background.
            onLoad(fun(_: OnLoadOptions){
                setCurrentPageNavigationBarTitle()
                fetchList()
            }
            )
            // Passes refs rather than their values, so `renderPage` reads the current state on
            // each re-render.
            return fun(): Any? {
                return renderPage(t, computerList, filter, filtered, loading, setFilter)
            }
        }
        ;
        /**
         * Normalized once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each access builds a new nested map: class name, then ancestor-selector context ("" via
         * `_pS` for top-level rules), then properties. The "-on" and "-off" entries override only
         * colours on top of the base rule. Keys such as "marginRight:last-child" carry the
         * pseudo-class in the property name.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "filter-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx")), "filter-btn" to _uM(".filter-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "12rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "12rpx", "marginRight:last-child" to 0), ".filter-row .filter-btn-on" to _uM("borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff", "backgroundColor" to "rgba(81,71,255,0.08)")), "filter-btn-text" to _uM(".filter-row .filter-btn " to _uM("fontSize" to "26rpx", "color" to "#666666"), ".filter-row .filter-btn .filter-btn-text-on" to _uM("color" to "#5147ff", "fontWeight" to 600)), "card-group" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "overflow" to "hidden")), "row-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "borderBottomWidth:last-child" to 0)), "row-avatar" to _uM(".row-item " to _uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#fafafa", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "24rpx")), "row-avatar-emoji" to _uM(".row-item .row-avatar " to _uM("fontSize" to "36rpx")), "row-info" to _uM(".row-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden")), "row-title" to _uM(".row-item .row-info " to _uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a")), "row-status" to _uM(".row-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "status-dot" to _uM(".row-item .row-status " to _uM("width" to "14rpx", "height" to "14rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#07c160", "marginRight" to "8rpx"), ".row-item .row-status .status-dot-off" to _uM("backgroundColor" to "#c0c0c0")), "status-text" to _uM(".row-item .row-status " to _uM("fontSize" to "24rpx", "color" to "#07c160"), ".row-item .row-status .status-text-off" to _uM("color" to "#999999")), "empty-box" to _pS(_uM("paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "empty-text" to _uM(".empty-box " to _uM("fontSize" to "28rpx", "color" to "#999999")), "bottom-space" to _pS(_uM("height" to "40rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
// Builds the page's virtual node tree
private fun renderPage(t: (key: String) -> String, computerList: Ref<UTSArray<GenSubpackagesPagesTerminalTerminalMyComputer.ComputerItem>>, filter: Ref<String>, filtered: ComputedRef<UTSArray<GenSubpackagesPagesTerminalTerminalMyComputer.ComputerItem>>, loading: Ref<Boolean>, setFilter: (f: String) -> Unit): Any? {
    // Resolves the shared navigation bar used as the page header.
    val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
    // Layout: the nav bar on top, then a vertical scroll-view holding the filter row, the card
    // group and a bottom spacer.
    return _cE("view", _uM("class" to "container relative flex flex-col"), _uA(
        _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Terminal.myComputer"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
            "title"
        )),
        _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(
            if (computerList.value.length > 0) {
                // The filter row appears only once at least one computer exists; the comment node
                // at the else branch keeps the child slot stable when it is absent.
                _cE("view", _uM("key" to 0, "class" to "filter-row"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "filter-btn",
                        if (filter.value == "all") {
                            "filter-btn-on"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        // Each button passes a fixed filter key; patch flag 10 marks its class and
                        // `onClick` as dynamic, and flag 3 marks the label's text and class as
                        // dynamic.
                        setFilter("all")
                    }), _uA(
                        _cE("text", _uM("class" to _nC(_uA(
                            "filter-btn-text",
                            if (filter.value == "all") {
                                "filter-btn-text-on"
                            } else {
                                ""
                            }
                        ))), _tD(t("Mobile.Terminal.filterAll")), 3)
                    ), 10, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "filter-btn",
                        if (filter.value == "online") {
                            "filter-btn-on"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        // Same pattern as the "all" button; its active class depends on
                        // `filter.value == "online"`.
                        setFilter("online")
                    }), _uA(
                        _cE("text", _uM("class" to _nC(_uA(
                            "filter-btn-text",
                            if (filter.value == "online") {
                                "filter-btn-text-on"
                            } else {
                                ""
                            }
                        ))), _tD(t("Mobile.Terminal.filterOnline")), 3)
                    ), 10, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "filter-btn",
                        if (filter.value == "offline") {
                            "filter-btn-on"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        // Same pattern for the offline key, and the last button in the row.
                        setFilter("offline")
                    }), _uA(
                        _cE("text", _uM("class" to _nC(_uA(
                            "filter-btn-text",
                            if (filter.value == "offline") {
                                "filter-btn-text-on"
                            } else {
                                ""
                            }
                        ))), _tD(t("Mobile.Terminal.filterOffline")), 3)
                    ), 10, _uA(
                        "onClick"
                    ))
                ))
            } else {
                // Comment placeholder standing in for the v-if branch when the list is empty.
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "card-group"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(filtered.value, fun(item, __key, __index, _cached): Any {
                    // Rows are keyed by `item.id`, which lets a re-fetched list reuse the existing
                    // row nodes.
                    return _cE("view", _uM("key" to item.id, "class" to "row-item"), _uA(
                        _cE("view", _uM("class" to "row-avatar"), _uA(
                            _cE("text", _uM("class" to "row-avatar-emoji"), "\ud83d\udcbb")
                        )),
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(item.name), 1)
                        )),
                        _cE("view", _uM("class" to "row-status"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "status-dot",
                                if (item.online) {
                                    ""
                                } else {
                                    "status-dot-off"
                                }
                            ))), null, 2),
                            _cE("text", _uM("class" to _nC(_uA(
                                "status-text",
                                if (!item.online) {
                                    "status-text-off"
                                } else {
                                    ""
                                }
                            ))), _tD(if (item.online) {
                                // An online device keeps the base green dot and text classes; an
                                // offline one adds the "-off" classes. The status text reuses the
                                // filter labels.
                                t("Mobile.Terminal.filterOnline")
                            } else {
                                t("Mobile.Terminal.filterOffline")
                            }), 3)
                        ))
                    ))
                }
                ), 128),
                if (isTrue(!loading.value && numberEquals(computerList.value.length, 0))) {
                    _cE("view", _uM("key" to 0, "class" to "empty-box"), _uA(
                        _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.noComputer")), 1)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(!loading.value && computerList.value.length > 0 && numberEquals(filtered.value.length, 0))) {
                    _cE("view", _uM("key" to 1, "class" to "empty-box"), _uA(
                        _cE("text", _uM("class" to "empty-text"), _tD(if (filter.value == "online") {
                            t("Mobile.Terminal.noOnlineDevices")
                        } else {
                            t("Mobile.Terminal.noOfflineDevices")
                        }), 1)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(loading.value)) {
                    // Keys 0, 1 and 2 keep the three alternative empty-box views distinct from one
                    // another.
                    _cE("view", _uM("key" to 2, "class" to "empty-box"), _uA(
                        _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.loading")), 1)
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("view", _uM("class" to "bottom-space"))
        ))
    ))
}
