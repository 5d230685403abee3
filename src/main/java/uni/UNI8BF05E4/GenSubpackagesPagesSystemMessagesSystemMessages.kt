/*
 * Loads system messages from the server page by page and renders them in a scrolling list. The
 * companion's setup holds the reactive list, a loading flag, a has-more flag and a plain page
 * counter. fetchPage either replaces the list with page 1 or appends the next page, and scrolling
 * to the bottom reaches it through onLoadMore. onLoad chains the first fetch into the read-all
 * call. The render function chooses between the list with a footer, a loading line and an empty
 * state by reading those same refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

/**
 * The user's system notifications, newest first, a page of 20 at a time. Opening the page marks
 * them all read and refreshes the mine tab's badge.
 */
open class GenSubpackagesPagesSystemMessagesSystemMessages : io.dcloud.uniapp.framework.Page {
    /**
     * Both the internal instance and the renderer are passed to the framework Page base class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Converts one raw JSON record into typed fields. A missing or null id, title or content
     * becomes an empty string, so template text never sees null.
     */
    open class SystemMessageItem(raw: UTSJSONObject) {
        var id: String = ""
        var title: String = ""
        var content: String = ""
        var created: Any? = null
        var read: Boolean = false
        init {
            id = "" + (raw.get("id") ?: "").toString_number_nullable(10)
            title = "" + (raw.get("title") ?: "").toString_number_nullable(10)
            content = "" + (raw.get("content") ?: "").toString_number_nullable(10)
            // Stored untouched because formatDate receives it as-is at render time.
            created = raw.get("created")
            // Only a real Boolean true counts as read; a string "true" or the number 1 leaves the
            // item unread.
            read = raw.get("read") == true
        }
    }
    companion object {
        /**
         * Runs once per page instance and returns the render function, which captures every ref
         * and closure defined here.
         */
        var setup: (__props: GenSubpackagesPagesSystemMessagesSystemMessages) -> Any? = fun(__props): Any? {
            // Throws if setup is called while no component instance is current.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesSystemMessagesSystemMessages
            val _cache = __ins.renderCache
            val i18nT = useI18n().t
            // Wraps the translator so the template can pass just a key, with no parameters.
            val t = fun(key: String): String {
                return i18nT(key, emptyI18nParams(), "")
            }
            val PAGE_SIZE: Number = 20
            val messages = ref<UTSArray<SystemMessageItem>>(_uA())
            val loading = ref(false)
            // Starts true so the first scroll to the bottom is allowed to request more.
            val hasMore = ref(true)
            // Not reactive. It records the last page that loaded successfully and is 0 before any
            // load.
            var pageNum: Number = 0
            val goBack = fun() {
                jumpNavigateBack()
            }
            // isInit true requests page 1 and replaces the list; false requests pageNum + 1 and
            // appends. The loading guard drops any call made while a request is in flight,
            // including an init call.
            val fetchPage = fun(isInit: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value) return@w
                    loading.value = true
                    try {
                        // For example, with pages 1 and 2 loaded, pageNum is 2, so the next append
                        // requests page 3.
                        val next = if (isInit) 1 else pageNum + 1
                        val res = await(apiSystemMessageList(next, PAGE_SIZE))
                        val data = apiResData(res)
                        // A non-success code or a non-object body returns early, leaving the list,
                        // pageNum and hasMore unchanged; finally still clears loading.
                        if (apiResCode(res) != SUCCESS_CODE || data !is UTSJSONObject) return@w
                        val records = data.get("records")
                        // When appending, records are pushed into the existing array, and that
                        // same array is then reassigned to messages.value.
                        val list: UTSArray<SystemMessageItem> = if (isInit) _uA() else messages.value
                        // If records is not an array, nothing is added. An init then shows an
                        // empty list, and hasMore becomes false below.
                        if (records is UTSArray<*>) {
                            for (raw in records) {
                                // Entries that are not JSON objects are skipped silently.
                                if (raw is UTSJSONObject) list.push(SystemMessageItem(raw))
                            }
                        }
                        messages.value = list
                        // The counter advances only after a successful response, so a failed page
                        // is requested again on the next scroll.
                        pageNum = next
                        val total = data.get("total")
                        // Example with total 45: after page 1 the list has 20, and 20 < 45 keeps
                        // hasMore true; after page 3 it has 45, so hasMore becomes false. Without
                        // a numeric total, only an empty page stops paging.
                        hasMore.value = records is UTSArray<*> && records.length > 0 && (total !is Number || list.length < total)
                    } catch (e: Throwable) {
                        // Errors are only logged. pageNum and hasMore stay as they were, so a
                        // later scroll retries the same page.
                        console.error("system messages load failed:", e)
                    } finally {
                        loading.value = false
                    }
                })
            }
            // Marks everything read once the first page is on screen, then refreshes the badge.
            val markAllRead = fun(): UTSPromise<Unit> {
                // Runs the read-all request, then refreshes the badge whether or not that request
                // failed.
                return wrapUTSPromise<Unit>(suspend {
                    try {
                        await(apiSystemMessageReadAll())
                    } catch (e: Throwable) {
                        console.warn("system messages read-all failed:", e)
                    }
                    refreshSystemMessageBadge()
                })
            }
            // Bound to scroll-to-lower. It does nothing once paging has ended or while a request
            // is in flight.
            val onLoadMore = fun() {
                if (!hasMore.value || loading.value) return
                fetchPage(false)
            }
            // fetchPage catches its own errors, so its promise resolves even when loading fails,
            // and markAllRead runs either way. The list is not fetched again afterwards, so unread
            // dots from the first page stay visible until the page reloads.
            onLoad(fun(_: OnLoadOptions) {
                fetchPage(true).then(fun() {
                    markAllRead()
                })
            })
            // Re-runs whenever messages, loading or hasMore changes.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_empty_state = resolveEasyComponent("empty-state", GenComponentsEmptyStateEmptyStateClass)
                return _cE("view", _uM("class" to "system-messages"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.SystemMessages.title"), "has-safety-zone" to true), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                        // The nav bar's left slot holds the back button, which calls goBack.
                        return _uA(_cE("view", _uM("class" to "header-icon-box", "onClick" to goBack), _uA(_cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft")))))
                    }), "_" to 1), 8, _uA("title")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "list-scroll-view", "onScrolltolower" to onLoadMore), _uA(
                        if (messages.value.length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "list-content"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(messages.value, fun(item, __key, __index, _cached): Any {
                                    // Each card is keyed by item.id, so ids need to be unique
                                    // within the list.
                                    return _cE("view", _uM("key" to item.id, "class" to "message-card"), _uA(
                                        _cE("view", _uM("class" to "message-head"), _uA(
                                            if (isTrue(!item.read)) {
                                                // The dot appears only for items whose read flag was
                                                // false when they were fetched.
                                                _cE("view", _uM("key" to 0, "class" to "message-dot"))
                                            } else {
                                                // This comment placeholder fills the dot's position
                                                // when the item is read.
                                                _cC("v-if", true)
                                            },
                                            _cE("text", _uM("class" to "message-title"), _tD(item.title), 1),
                                            _cE("text", _uM("class" to "message-time"), _tD(formatDate(item.created, "YYYY-MM-DD HH:mm")), 1)
                                        )),
                                        _cE("text", _uM("class" to "message-content"), _tD(item.content), 1)
                                    ))
                                }), 128),
                                if (isTrue(loading.value)) {
                                    // Shown under the existing cards while a further page is
                                    // loading.
                                    _cE("view", _uM("key" to 0, "class" to "foot-state"), _uA(_cE("text", _uM("class" to "foot-text"), _tD(t("Mobile.Page.loadingMore")), 1)))
                                } else if (!hasMore.value) {
                                    // Shown once hasMore is false, for example after an empty page
                                    // or when the count reaches total.
                                    _cE("view", _uM("key" to 1, "class" to "foot-state"), _uA(_cE("text", _uM("class" to "foot-text"), _tD(t("Mobile.Common.noMoreData")), 1)))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else if (isTrue(loading.value)) {
                            // Covers the first load, when there are no cards yet.
                            _cE("view", _uM("key" to 1, "class" to "foot-state"), _uA(_cE("text", _uM("class" to "foot-text"), _tD(t("Mobile.Page.loadingMore")), 1)))
                        } else {
                            // Appears when the list is empty and nothing is loading, which
                            // includes after a failed first load.
                            _cE("view", _uM("key" to 2, "class" to "empty-wrapper"), _uA(_cV(_component_empty_state)))
                        }
                    ), 40, _uA("onScrolltolower"))
                ))
            }
        }
        /**
         * Built lazily on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each read builds a fresh map; here it is read only by the lazy styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A radius of 4 on every corner of the 8-by-8 dot makes it a circle. The time has
                // flexShrink 0, so a long title shrinks instead of the date.
                return _uM("system-messages" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f8f9fa")), "header-icon-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 56, "height" to 44)), "list-scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "list-content" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "message-card" to _pS(_uM("marginBottom" to 12, "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#ffffff")), "message-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "message-dot" to _pS(_uM("width" to 8, "height" to 8, "marginRight" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#f54a45")), "message-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 16, "fontWeight" to 600, "color" to "#141416")), "message-time" to _pS(_uM("marginLeft" to 8, "flexShrink" to 0, "fontSize" to 12, "color" to "#8f959e")), "message-content" to _pS(_uM("marginTop" to 8, "fontSize" to 14, "lineHeight" to "20px", "color" to "#555555")), "foot-state" to _pS(_uM("paddingTop" to 14, "paddingBottom" to 22, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "foot-text" to _pS(_uM("fontSize" to 12, "color" to "#c0bec8")), "empty-wrapper" to _pS(_uM("paddingTop" to 80)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * Stays empty because the render function resolves svg-icon, custom-nav-bar and
         * empty-state itself through resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
