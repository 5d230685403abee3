/*
 * Renders a tappable card for an OpenUI artifact as a uni-app Vue component. The props artifactId,
 * title and conversationId are read and written through the shared `$props` map. The static setup
 * function derives a display title, a readiness flag and a status line from them, then returns a
 * render function that builds the card's view tree. Tapping the card runs an async handler that
 * does nothing while artifactId is empty, shows a toast when conversationId is empty, and
 * otherwise awaits openOpenUiArtifact. Styles are normalized once, lazily, from a single
 * class-to-style map.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSubpackagesComponentsOpenuiCardOpenuiCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * All three delegates are the same `$props` map. Each getter looks up its own prop name and
     * casts the value to String, so the key string must match the name declared in props.
     */
    private val artifactIdDelegate = `$props`
    open var artifactId: String
        get() {
            return artifactIdDelegate.get("artifactId") as String
        }
        set(value) {
            artifactIdDelegate.set("artifactId", value)
        }
    private val titleDelegate = `$props`
    open var title: String
        get() {
            return titleDelegate.get("title") as String
        }
        set(value) {
            titleDelegate.set("title", value)
        }
    private val conversationIdDelegate = `$props`
    open var conversationId: String
        get() {
            return conversationIdDelegate.get("conversationId") as String
        }
        set(value) {
            conversationIdDelegate.set("conversationId", value)
        }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenSubpackagesComponentsOpenuiCardOpenuiCard): Any {
            // Setup must run while this component instance is current, because the `!!` throws if
            // getCurrentInstance returns null.
            var `__ins` = getCurrentInstance()!!
            val __ctx = `__ins`.proxy as GenSubpackagesComponentsOpenuiCardOpenuiCard
            var `__cache` = `__ins`.renderCache
            // The title prop defaults to an empty string, so a card without a title shows the
            // fixed fallback label instead of blank text.
            val displayTitle = computed<String>(fun(): String {
                return if (__props.title.length > 0) {
                    __props.title
                } else {
                    "OpenUI 界面"
                }
            }
            )
            // Readiness depends only on artifactId being non-empty. For example, artifactId ""
            // gives false, which dims the card, hides the arrow, shows the pending hint and makes
            // taps do nothing.
            val isArtifactReady = computed<Boolean>(fun(): Boolean {
                return __props.artifactId.length > 0
            }
            )
            val statusText = computed<String>(fun(): String {
                return if (isArtifactReady.value) {
                    "点击查看界面"
                } else {
                    "界面生成中"
                }
            }
            )
            // The checks run in a fixed order. A pending card returns silently, so the toast can
            // only appear for a ready card. The artifact is opened only when both IDs are
            // non-empty. The raw title prop is passed on, not displayTitle, so an empty title
            // stays empty there.
            fun gen_handleClick_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isArtifactReady.value) {
                        return@w
                    }
                    if (__props.conversationId.length == 0) {
                        showToast(ShowToastOptions(title = "无法打开 OpenUI", icon = "none"))
                        return@w
                    }
                    await(openOpenUiArtifact(__props.conversationId, __props.artifactId, __props.title))
                }
                )
            }
            // A function reference is kept so the render function can pass the same handler as the
            // root view's onClick.
            val handleClick = ::gen_handleClick_fn
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The class list always contains openui-card and adds openui-card--pending only
                // when the artifact is not ready. That modifier lowers opacity to 0.68.
                return _cE("view", _uM("class" to _nC(_uA(
                    "openui-card",
                    _uM("openui-card--pending" to !isArtifactReady.value)
                )), "onClick" to handleClick), _uA(
                    _cE("view", _uM("class" to "openui-card__icon"), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-a-Filetext", "size" to "32"))
                    )),
                    _cE("view", _uM("class" to "openui-card__content"), _uA(
                        _cE("text", _uM("class" to "openui-card__title"), _tD(unref(displayTitle)), 1),
                        _cE("text", _uM("class" to "openui-card__hint"), _tD(unref(statusText)), 1)
                    )),
                    if (isTrue(unref(isArtifactReady))) {
                        // Key 0 identifies the arrow node, which is shown only for a ready
                        // artifact.
                        _cE("view", _uM("key" to 0, "class" to "openui-card__arrow"), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "24"))
                        ))
                    } else {
                        // When the artifact is not ready, a v-if comment placeholder takes the
                        // arrow's place, so the child array keeps the same length and order.
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        /**
         * The style map is normalized from styles0 on first access and then reused. Because
         * styles0 is a getter, it builds a fresh map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("openui-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "minHeight" to "72rpx", "marginTop" to "4rpx", "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to "10rpx", "paddingRight" to "14rpx", "paddingBottom" to "10rpx", "paddingLeft" to "14rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundColor" to "rgba(12,20,102,0.045)", "boxSizing" to "border-box")), "openui-card--pending" to _pS(_uM("opacity" to 0.68)), "openui-card__icon" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "width" to "40rpx", "height" to "40rpx", "marginRight" to "12rpx")), "openui-card__arrow" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "width" to "32rpx", "height" to "32rpx", "marginLeft" to "12rpx")), "openui-card__content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "openui-card__title" to _pS(_uM("color" to "#333333", "fontSize" to "28rpx", "fontWeight" to 600, "lineHeight" to "40rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "openui-card__hint" to _pS(_uM("marginTop" to "4rpx", "color" to "#8b8e96", "fontSize" to "23rpx", "lineHeight" to "32rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * artifactId is required and has no default. title and conversationId default to an empty
         * string, which is the value the click handler and displayTitle check for.
         */
        var props = _nP(_uM("artifactId" to _uM("type" to "String", "required" to true), "title" to _uM("type" to "String", "required" to false, "default" to ""), "conversationId" to _uM("type" to "String", "required" to false, "default" to "")))
        /**
         * This list names exactly the two props that declare defaults.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "conversationId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
