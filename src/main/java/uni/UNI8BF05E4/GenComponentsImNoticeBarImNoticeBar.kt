/*
 * Renders a floating in-app message notice bar, shown only while a shared visibility flag is true,
 * with content taken from shared reactive notice data. The setup function computes a top offset
 * from the status bar height and a one-letter placeholder for notices without an avatar, then
 * returns a render function that the framework re-runs when those values change. Tapping the bar
 * hides it and then opens the chat page with the conversation's details in the query string. The
 * close button only hides the bar, and its stop modifier keeps that tap from also reaching the
 * bar's own tap handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase

open class GenComponentsImNoticeBarImNoticeBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per component instance, wiring the shared state into computed values and tap
         * handlers that the returned render closure captures.
         */
        var setup = fun(__props: GenComponentsImNoticeBarImNoticeBar): Any? {
            val __ins = getCurrentInstance()!!
            val _instance = __ins.proxy as GenComponentsImNoticeBarImNoticeBar
            val __renderCache = __ins.renderCache
            val imNoticeData = imNoticeData
            val imNoticeVisible = imNoticeVisible
            val statusBarHeight = getEmbeddedStatusBarHeight()
            // The top offset is the status bar height plus 6, so a height of 24 places the bar at
            // "30px".
            val statusBarTop = computed(fun(): Number {
                return (getStatusBarHeight() + 6)
            })
            // Uses the title's first character in upper case, so "alice" gives "A"; an empty title
            // gives "#" so the placeholder is never blank.
            val avatarText = computed(fun(): String {
                val item = imNoticeData.value
                if (item.title.length == 0) {
                    return "#"
                }
                return item.title.substring(0, 1).toUpperCase()
            })
            fun gen_handleTap_fn() {
                // Ignores taps that arrive while the bar is already hidden, so no navigation
                // happens from a stale notice.
                if (!imNoticeVisible.value) {
                    return
                }
                // Reads the notice before hiding the bar, so the URL is built from the values held
                // at the moment of the tap.
                val item = imNoticeData.value
                hideImNoticeBar()
                // convId goes in unchanged and convType as a base-10 string, while the title and
                // avatar are percent-encoded. For example, the title "A&B" becomes "A%26B", so it
                // cannot split into an extra query parameter.
                uni_navigateTo(NavigateToOptions(url = "/pages/message/chat?convId=" + item.convId + "&convType=" + item.convType.toString(10) + "&name=" + encodeURIComponent(item.title) + "&avatar=" + encodeURIComponent(item.avatar), fail = fun(_: NavigateToFail) {
                    
                }))
            }
            val handleTap = ::gen_handleTap_fn
            // Hides the bar without navigating; no notice data is read here.
            fun gen_handleClose_fn() {
                hideImNoticeBar()
            }
            val handleClose = ::gen_handleClose_fn
            return fun(): Any? {
                // When the flag is false, the render emits a v-if comment node instead of the bar,
                // so nothing is drawn.
                return if (isTrue(unref(imNoticeVisible))) {
                    _cE("view", _uM("key" to 0, "class" to "im-notice", "style" to _nS(_uM("top" to statusBarTop.value + "px")), "onClick" to handleTap), _uA(
                        _cE("view", _uM("class" to "im-notice__avatar-wrap"), _uA(
                            if (unref(imNoticeData).avatar.length > 0) {
                                // An image is used only when the avatar URL is non-empty; keys 0
                                // and 1 tell this branch apart from the placeholder branch.
                                _cE("image", _uM("key" to 0, "class" to "im-notice__avatar", "src" to unref(imNoticeData).avatar, "mode" to "aspectFill", "fade-show" to false), null, 8, _uA(
                                    "src"
                                ))
                            } else {
                                // This placeholder shows avatarText on a coloured square of the
                                // same size as the image.
                                _cE("view", _uM("key" to 1, "class" to "im-notice__avatar im-notice__avatar--ph"), _uA(
                                    _cE("text", _uM("class" to "im-notice__ph"), _tD(avatarText.value), 1)
                                ))
                            }
                        )),
                        _cE("view", _uM("class" to "im-notice__main"), _uA(
                            _cE("text", _uM("class" to "im-notice__title text-ellipsis"), _tD(unref(imNoticeData).title), 1),
                            _cE("text", _uM("class" to "im-notice__digest text-ellipsis"), _tD(unref(imNoticeData).digest), 1)
                        )),
                        _cE("view", _uM("class" to "im-notice__close", "onClick" to withModifiers(handleClose, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "im-notice__close-x"), "×")
                        ))
                    ), 4)
                } else {
                    // This comment node keeps the v-if slot in place so the bar can be mounted
                    // again when the flag turns true.
                    _cC("v-if", true)
                }
            }
            ;
        }
        ;
        /**
         * Normalizes styles0 once, on first access, and reuses the result after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        ;
        /**
         * Builds a new map on each read, and each class name here matches a class used in the
         * render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("im-notice" to _pS(_uM("position" to "fixed", "left" to "24rpx", "right" to "24rpx", "zIndex" to 999, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "backgroundColor" to "rgba(33,35,42,0.94)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "boxShadow" to "0 8rpx 24rpx rgba(0, 0, 0, 0.16)")), "im-notice__avatar-wrap" to _pS(_uM("width" to "76rpx", "height" to "76rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden", "flexShrink" to 0)), "im-notice__avatar" to _pS(_uM("width" to "76rpx", "height" to "76rpx")), "im-notice__avatar--ph" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#4c5bd4")), "im-notice__ph" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx", "fontWeight" to 600)), "im-notice__main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "marginLeft" to "20rpx", "marginRight" to "8rpx", "overflow" to "hidden")), "im-notice__title" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx", "fontWeight" to 600)), "im-notice__digest" to _pS(_uM("color" to "rgba(255,255,255,0.72)", "fontSize" to "24rpx", "marginTop" to "4rpx")), "im-notice__close" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "flexShrink" to 0)), "im-notice__close-x" to _pS(_uM("color" to "rgba(255,255,255,0.8)", "fontSize" to "32rpx")))
            }
            ;
        /**
         * With inheritAttrs true, attributes passed by a parent fall through to the root view.
         */
        var inheritAttrs = true
        ;
        /**
         * The inject, emits, props and components maps are all empty, so the component takes no
         * input from its parent and depends only on the shared notice state.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        ;
        var emits: Map<String, Any?> = _uM()
        ;
        var props = _nP(_uM())
        ;
        var propsNeedCastKeys: UTSArray<String> = _uA()
        ;
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
