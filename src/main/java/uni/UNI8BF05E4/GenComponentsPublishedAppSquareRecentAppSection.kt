/*
 * Renders a "recently used" apps block above a two-option source selector, reading its inputs
 * pages, current and listScope from the props map and reporting user actions only as emitted
 * events. Setup derives the first page's items, whether the visible page holds more than four
 * items, and a height style from that, then returns a render function. With more than one page a
 * swiper shows one grid per page plus a dot indicator; with exactly one page a plain grid shows
 * that page's items; with no pages the recent block is replaced by a placeholder comment. The
 * component never changes current or listScope itself, so the parent must update them after
 * receiving change, indicatorClick or scopeChange.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable

open class GenComponentsPublishedAppSquareRecentAppSection : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Reads and writes go straight to the props map; the cast assumes the value is a UTSArray of
     * RecentAppPage, which the props declaration marks as required.
     */
    open var pages: UTSArray<RecentAppPage>
        get() {
            return this.`$props`["pages"] as UTSArray<RecentAppPage>
        }
        set(value) {
            this.`$props`["pages"] = value
        }
    /**
     * Index of the page the swiper shows and the indicator highlights; it is only compared and
     * passed down, never written here.
     */
    open var current: Number
        get() {
            return this.`$props`["current"] as Number
        }
        set(value) {
            this.`$props`["current"] = value
        }
    /**
     * Only the exact value "team" highlights the second tab; any other value, including the
     * default "official", highlights the first.
     */
    open var listScope: String
        get() {
            return this.`$props`["listScope"] as String
        }
        set(value) {
            this.`$props`["listScope"] = value
        }
    companion object {
        /**
         * Built once per class on first access by normalizing the single style map from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each access builds a fresh map; the 25% item width gives four items per
         * row, matching appsPerPage in setup.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM<String, Map<String, Map<String, Any?>>>("section-title" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "8rpx", "paddingLeft" to "32rpx", "color" to "#111111", "fontSize" to "34rpx", "fontWeight" to 600, "lineHeight" to "44rpx")), "source-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "8rpx", "paddingLeft" to "32rpx")), "source-item" to _pS(_uM("marginRight" to "36rpx", "color" to "#8b8a93", "fontSize" to "34rpx", "fontWeight" to 400)), "source-item--on" to _pS(_uM("color" to "#141416", "fontWeight" to 700)), "recent-section" to _pS(_uM("flexShrink" to 0)), "recent-swiper" to _pS(_uM("width" to "100%")), "custom-indicator" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "custom-indicator-item" to _pS(_uM("height" to "16rpx", "paddingTop" to 0, "paddingRight" to "6rpx", "paddingBottom" to 0, "paddingLeft" to "6rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "custom-indicator-dot" to _pS(_uM("width" to "10rpx", "height" to "10rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundColor" to "#e6e6e6")), "custom-indicator-dot--on" to _pS(_uM("width" to "28rpx", "backgroundColor" to "#d0d0d0")), "recent-grid" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "boxSizing" to "border-box")), "recent-grid--fill" to _pS(_uM("height" to "100%")), "recent-item" to _pS(_uM("width" to "25%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "16rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx", "boxSizing" to "border-box")), "recent-name" to _pS(_uM("width" to "100%", "marginTop" to "12rpx", "color" to "#333333", "fontSize" to "28rpx", "lineHeight" to "34rpx", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Payloads: change carries the swiper index, indicatorClick the dot index, itemClick the
         * item object, and scopeChange the newly chosen scope string.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "indicatorClick" to null, "itemClick" to null, "scopeChange" to null)
        /**
         * Both pages and current are required but still carry defaults of an empty array and 0.
         */
        var props = _nP(_uM("pages" to _uM("type" to "Array", "required" to true, "default" to _uA<RecentAppPage>()), "current" to _uM("type" to "Number", "required" to true, "default" to 0), "listScope" to _uM("type" to "String", "required" to false, "default" to "official")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pages",
            "current",
            "listScope"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per instance; local functions and computed values close over __props, and the
         * returned lambda is the render function called on each update.
         */
        var setup = fun(__props: GenComponentsPublishedAppSquareRecentAppSection): Any {
            // The non-null assertion requires setup to run while the component instance is being
            // created.
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenComponentsPublishedAppSquareRecentAppSection
            val _cache = __temp.renderCache
            // Looks up a translation key with no interpolation parameters and an empty fallback.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            fun emit(event: String, vararg args: Any?) {
                __temp.emit(event, *args)
            }
            // Emits only on an actual change, so tapping the already-active tab is a no-op; with
            // listScope "official", tapping "team" emits scopeChange("team").
            fun handleScopeClick(scope: String) {
                if (__props.listScope != scope) {
                    emit("scopeChange", scope)
                }
            }
            // Feeds the single-page grid; an empty pages array yields an empty list rather than
            // indexing into it.
            val rawPages = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                if (numberEquals(__props.pages.length, 0)) {
                    return _uA<UTSJSONObject>()
                }
                return __props.pages[0].items
            })
            // Threshold for one row of items: a page with more than four items wraps to a second
            // row and needs the taller height.
            val appsPerPage = 4
            // Forwards the swiper's new index unchanged; the swiper is bound to current, so it
            // stays in sync only if the parent writes the index back.
            fun handleSwiperChange(e: UniSwiperChangeEvent) {
                emit("change", e.detail.current)
            }
            fun handleIndicatorClick(index: Number) {
                emit("indicatorClick", index)
            }
            // Guards the index so a current outside the pages range counts as 0 items; for
            // example, current 5 with 3 pages returns 0 and the short height is used.
            fun itemCountAt(index: Number): Number {
                if (index >= 0 && index < __props.pages.length) {
                    return __props.pages[index].items.length
                }
                return 0
            }
            fun handleItemClick(item: UTSJSONObject) {
                emit("itemClick", item)
            }
            // With a single page current is ignored and page 0 is checked; with 2 pages, current 1
            // and 6 items on page 1, 6 > 4 gives true.
            val shouldFillHeight = computed<Boolean>(fun(): Boolean {
                val currentIndex = if (__props.pages.length > 1) __props.current else 0
                val itemCount = itemCountAt(currentIndex)
                return itemCount > appsPerPage
            })
            // Applied both to the swiper and to the single-page grid, so the height choice covers
            // both layouts: 360rpx for two rows, 184rpx for one.
            val swiperStyle = computed<String>(fun(): String {
                if (shouldFillHeight.value) {
                    return "height:360rpx"
                }
                return "height:184rpx"
            })
            // Prefers id, then targetId, converting either to a string; when neither is present
            // the key is an empty string.
            fun getRecentItemKey(item: UTSJSONObject): String {
                if (item["id"] != null) {
                    return "" + item["id"].toString_number_nullable(10)
                }
                if (item["targetId"] != null) {
                    return "" + item["targetId"].toString_number_nullable(10)
                }
                return ""
            }
            // A missing name renders as an empty label instead of failing.
            fun getRecentItemName(item: UTSJSONObject): String {
                val nameValue = item["name"]
                if (nameValue != null) {
                    return "" + nameValue.toString_number_nullable(10)
                }
                return ""
            }
            return fun(): Any? {
                // The stop modifiers wrap empty handlers, so touches inside the section do not
                // propagate to ancestors; they still reach the swiper itself.
                return _cE("view", _uM("class" to "recent-app-section", "onTouchstart" to withModifiers(fun(){}, _uA(
                        "stop"
                    )), "onTouchmove" to withModifiers(fun(){}, _uA(
                        "stop"
                    )), "onTouchend" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                    if (_ctx.pages.length > 0) {
                        // The whole recent block, title included, appears only when there is at
                        // least one page.
                        _cE("view", _uM("key" to 0, "class" to "recent-section"), _uA(
                                _cE("text", _uM("class" to "section-title"), _tD(t("Mobile.Common.recentUsed")), 1),
                                if (_ctx.pages.length > 1) {
                                    // Built-in dots and circular wrapping are turned off because
                                    // the custom indicator below stands in for the dots; the 300
                                    // ms duration sets the slide animation length.
                                    _cE("swiper", _uM("key" to 0, "class" to "recent-swiper", "style" to _nS(swiperStyle.value), "current" to _ctx.current, "indicator-dots" to false, "circular" to false, "duration" to 300, "onChange" to ::handleSwiperChange), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.pages, fun(page, pageIndex, __index, _cached): Any {
                                                // Each slide is keyed by the page's own key, so
                                                // reordering pages keeps slide identity.
                                                return _cE("swiper-item", _uM("key" to page.key), _uA(
                                                        _cE("view", _uM("class" to "recent-grid recent-grid--fill"), _uA(
                                                                _cE(Fragment, null, RenderHelpers.renderList(page.items, fun(item, itemIndex, __index, _cached): Any {
                                                                    // Tapping an item emits itemClick with the raw item
                                                                    // object; the same item is passed as info to the
                                                                    // icon component at size 92 and radius 28.
                                                                    return _cE("view", _uM("key" to getRecentItemKey(item), "class" to "recent-item", "onClick" to fun(){
                                                                        handleItemClick(item)
                                                                    }), _uA(
                                                                            _cV(unref(GenComponentsPublishedAppSquareRecentAppIconClass), _uM("info" to item, "size" to 92, "iconRadius" to 28), null, 8, _uA(
                                                                                    "info"
                                                                                )),
                                                                            _cE("text", _uM("class" to "recent-name text-ellipsis"), _tD(getRecentItemName(item)), 1)
                                                                        ), 8, _uA(
                                                                            "onClick"
                                                                        ))
                                                                }), 128)
                                                            ), 0)
                                                    ), 0)
                                            }), 128)
                                        ), 44, _uA(
                                            "current"
                                        ))
                                } else {
                                    // Keys 0 and 1 mark the swiper and plain-grid branches, so
                                    // switching between one and several pages replaces the node
                                    // instead of patching it.
                                    _cE("view", _uM("key" to 1, "class" to "recent-grid", "style" to _nS(swiperStyle.value)), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(rawPages.value, fun(item, itemIndex, __index, _cached): Any {
                                                return _cE("view", _uM("key" to getRecentItemKey(item), "class" to "recent-item", "onClick" to fun(){
                                                    handleItemClick(item)
                                                }), _uA(
                                                        _cV(unref(GenComponentsPublishedAppSquareRecentAppIconClass), _uM("info" to item, "size" to 92, "iconRadius" to 28), null, 8, _uA(
                                                                "info"
                                                            )),
                                                        _cE("text", _uM("class" to "recent-name text-ellipsis"), _tD(getRecentItemName(item)), 1)
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                            }), 128)
                                        ), 4)
                                },
                                if (_ctx.pages.length > 1) {
                                    // Dots mirror the pages: the dot whose index equals current
                                    // gets the wider "on" style, and tapping a dot only emits
                                    // indicatorClick.
                                    _cE("view", _uM("key" to 2, "class" to "custom-indicator"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.pages, fun(page, index, __index, _cached): Any {
                                                return _cE("view", _uM("key" to page.key, "class" to "custom-indicator-item", "onClick" to fun(){
                                                    handleIndicatorClick(index)
                                                }), _uA(
                                                        _cE("view", _uM("class" to _nC(_uA(
                                                                "custom-indicator-dot",
                                                                _uM("custom-indicator-dot--on" to numberEquals(_ctx.current, index))
                                                            ))), null, 2)
                                                    ), 8, _uA("onClick"))
                                            }), 128)
                                        ))
                                } else {
                                    // A comment node fills the slot when the indicator is hidden,
                                    // which keeps the sibling positions stable across renders.
                                    _cC("v-if", true)
                                }
                            ))
                    } else {
                        // Placeholder comment in place of the recent block when pages is empty, so
                        // the source row keeps its position.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "source-row"), _uA(
                            _cE("text", _uM("class" to _nC(if (_ctx.listScope == "team") {
                                        "source-item"
                                    } else {
                                        "source-item source-item--on"
                                    }), "onClick" to fun(){
                                    // Chooses the official list; handleScopeClick suppresses the
                                    // event when it is already active.
                                    handleScopeClick("official")
                                }), _tD(t("Mobile.AppDev.officialRecommend")), 11, _uA("onClick")),
                            _cE("text", _uM("class" to _nC(if (_ctx.listScope == "team") {
                                        "source-item source-item--on"
                                    } else {
                                        "source-item"
                                    }), "onClick" to fun(){
                                    // Chooses the team list, under the same rule that the active
                                    // scope emits nothing.
                                    handleScopeClick("team")
                                }), _tD(t("Mobile.AppDev.teamPublish")), 11, _uA("onClick"))
                        ))
                ), 40, _uA(
                    "onTouchstart",
                    "onTouchmove",
                    "onTouchend"
                ))
            }
        }
        ;
    }
}
