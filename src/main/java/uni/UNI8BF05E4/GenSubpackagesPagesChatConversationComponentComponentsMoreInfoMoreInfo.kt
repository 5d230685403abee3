/*
 * Renders a read-only card describing an agent from the single required agentInfo JSON prop: its
 * icon, name, publisher, three usage counts and description. The companion's setup function reads
 * the prop through small helpers into computed strings, then returns a render function that places
 * those strings into a fixed view tree. Missing text fields fall back to empty strings, missing
 * counts to "0", and a blank publisher initial to "#". Styles are normalized once from a nested
 * class-to-selector map and exposed alongside the other component options on the companion object.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.charAt
import io.dcloud.uts.toString_number_nullable

/**
 * The component instance only carries the typed agentInfo prop; all per-instance logic lives in
 * the companion's setup closure, so state is held by the computed values created there rather than
 * by fields on this class.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo : VueComponent, MoreInfoProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Reads and writes go straight through the framework's props store, so this property always
     * reflects the value the parent currently passes.
     */
    override var agentInfo: UTSJSONObject by `$props`
    /**
     * The members below are the component's static options (setup, styles, props, emits and so
     * on), shared by every instance of this card.
     */
    companion object {
        /**
         * Runs once per mounted instance; it builds the computed values first and returns the
         * render closure, which reads them on every re-render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render function could reach typed members,
            // though setup itself reads the prop through __props.
            val _ctx = __ins.proxy as GenSubpackagesPagesChatConversationComponentComponentsMoreInfoMoreInfo
            val _cache = __ins.renderCache
            val t = useI18n().t
            // Wraps the i18n lookup so every label in the template is fetched with the same fixed
            // extra arguments; only the key varies.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Turns any field into display text: a present value goes through
            // toString_number_nullable with radix 10 and is joined to an empty string so the
            // result is always a String. An absent or null key yields "", so a missing icon leaves
            // the image src empty instead of failing.
            val safeGet = fun(obj: UTSJSONObject, key: String): String {
                val value = obj[key]
                if (value != null) {
                    return "" + value.toString_number_nullable(10)
                }
                return ""
            }
            // Each computed below re-evaluates only when agentInfo changes, so the render function
            // can read .value repeatedly without repeating the lookups.
            val iconUrl = computed<String>(fun(): String {
                return safeGet(__props.agentInfo, "icon")
            }
            )
            val agentName = computed<String>(fun(): String {
                return safeGet(__props.agentInfo, "name")
            }
            )
            val agentDescription = computed<String>(fun(): String {
                return safeGet(__props.agentInfo, "description")
            }
            )
            // Prefers the nickname, then the user name of the publisher
            val publishUserName = computed<String>(fun(): String {
                // The publisher entry must be present as a JSON object; the non-null cast throws
                // if it is missing or has another type.
                var publishUser = __props.agentInfo["publishUser"] as UTSJSONObject
                var nickName = safeGet(publishUser, "nickName")
                if (nickName.length > 0) {
                    return nickName
                }
                // Reached only when nickName is empty, e.g. nickName "" and userName "bob" gives
                // "bob"; both empty gives "".
                var userName = safeGet(publishUser, "userName")
                if (userName.length > 0) {
                    return userName
                }
                return ""
            }
            )
            // Same conversion as safeGet, but reads from the nested statistics object and defaults
            // to "0", so a missing count shows as zero rather than a blank. The statistics entry
            // must exist as an object, since the cast below is non-null.
            val getStatValue = fun(key: String): String {
                var statistics = __props.agentInfo["statistics"] as UTSJSONObject
                var value = statistics[key]
                if (value != null) {
                    return "" + value.toString_number_nullable(10)
                }
                return "0"
            }
            // The three counters map to the statistics keys userCount, convCount and collectCount;
            // a JSON value of 42 for userCount renders as "42".
            val userCount = computed<String>(fun(): String {
                return getStatValue("userCount")
            }
            )
            val conversationCount = computed<String>(fun(): String {
                return getStatValue("convCount")
            }
            )
            val favoriteCount = computed<String>(fun(): String {
                return getStatValue("collectCount")
            }
            )
            // Derived from publishUserName, so it updates whenever the chosen publisher name
            // changes; surrounding whitespace is trimmed before taking the character.
            val firstLetter = computed<String>(fun(): String {
                var name = publishUserName.value.trim()
                if (name.length > 0) {
                    // charAt(0) takes the first character of the trimmed name, e.g. "  alice"
                    // becomes "alice" and then "a"; no case change is applied.
                    return name.charAt(0)
                }
                // Shown when neither nickName nor userName has any non-whitespace text, keeping
                // the round author badge from rendering empty.
                return "#"
            }
            )
            return fun(): Any? {
                // The svg-icon component is resolved on each render rather than listed in
                // components, which is why the components map below stays empty.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // Builds the tree in a fixed order: avatar, title, author line, three stat items,
                // description. Under the usual Vue patch-flag convention, the image's flag 8 with
                // the list of src and alt marks those two props as dynamic, and flag 1 on the text
                // nodes marks their content as the only part that changes.
                return _cE("view", _uM("class" to "more-info-container"), _uA(
                    _cE("view", _uM("class" to "avatar-section"), _uA(
                        _cE("view", _uM("class" to "avatar-wrapper"), _uA(
                            _cE("image", _uM("class" to "avatar", "src" to iconUrl.value, "mode" to "aspectFill", "alt" to translate("Mobile.Common.avatarAlt")), null, 8, _uA(
                                "src",
                                "alt"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "title-section"), _uA(
                        _cE("text", _uM("class" to "title text-ellipsis"), _tD(agentName.value), 1)
                    )),
                    _cE("view", _uM("class" to "author-section"), _uA(
                        _cE("text", _uM("class" to "author-label"), _tD(translate("Mobile.Common.from")), 1),
                        _cE("view", _uM("class" to "author-avatar"), _uA(
                            _cE("text", _uM("class" to "author-initial"), _tD(firstLetter.value), 1)
                        )),
                        _cE("text", _uM("class" to "author-name"), _tD(publishUserName.value), 1)
                    )),
                    _cE("view", _uM("class" to "stats-section"), _uA(
                        _cE("view", _uM("class" to "stat-item"), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-User", "customClass" to "stat-icon")),
                            _cE("text", _uM("class" to "stat-number"), _tD(userCount.value), 1)
                        )),
                        _cE("view", _uM("class" to "stat-item"), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-message", "customClass" to "stat-icon")),
                            _cE("text", _uM("class" to "stat-number"), _tD(conversationCount.value), 1)
                        )),
                        _cE("view", _uM("class" to "stat-item"), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Star", "customClass" to "stat-icon")),
                            _cE("text", _uM("class" to "stat-number"), _tD(favoriteCount.value), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "description-section"), _uA(
                        _cE("text", _uM("class" to "description-text"), _tD(agentDescription.value), 1)
                    ))
                ))
            }
        }
        /**
         * Normalized lazily on first access and then reused; styles0 is merged as the only entry
         * of the list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; only the lazy styles value above caches the
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry maps a class name to the ancestor selector it applies under, then to
                // its properties, e.g. stat-number applies only inside .more-info-container
                // .stats-section .stat-item. The stat-icon, iconfont and svg-icon entries carry
                // identical rules, so whichever class the icon component renders with gets the
                // same 32rpx sizing.
                return _uM("more-info-container" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "textAlign" to "center", "position" to "relative", "zIndex" to 1, "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "avatar-section" to _uM(".more-info-container " to _uM("marginBottom" to "32rpx")), "avatar-wrapper" to _uM(".more-info-container .avatar-section " to _uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#fff3cd", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden", "position" to "relative", "zIndex" to 2, "boxShadow" to "0 4rpx 12rpx rgba(255, 243, 205, 0.4)")), "avatar" to _uM(".more-info-container .avatar-section .avatar-wrapper " to _uM("width" to "106%", "height" to "106%", "position" to "absolute", "left" to "-3%", "top" to "-3%")), "title-section" to _uM(".more-info-container " to _uM("marginBottom" to "24rpx", "width" to "100%")), "title" to _uM(".more-info-container .title-section " to _uM("fontSize" to "48rpx", "fontWeight" to 600, "color" to "#15171f", "lineHeight" to "64rpx", "textAlign" to "center")), "author-section" to _uM(".more-info-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "32rpx")), "author-label" to _uM(".more-info-container .author-section " to _uM("marginRight" to "12rpx", "fontSize" to "28rpx", "lineHeight" to "44rpx", "color" to "rgba(21,23,31,0.5)")), "author-avatar" to _uM(".more-info-container .author-section " to _uM("marginRight" to "12rpx", "width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#dadbff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "zIndex" to 2, "boxShadow" to "0 2rpx 8rpx rgba(232, 229, 255, 0.6)")), "author-initial" to _uM(".more-info-container .author-section .author-avatar " to _uM("fontSize" to "24rpx", "color" to "#6366f1", "fontWeight" to 500)), "author-name" to _uM(".more-info-container .author-section " to _uM("fontSize" to "28rpx", "lineHeight" to "44rpx", "color" to "#15171f")), "stats-section" to _uM(".more-info-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "40rpx", "position" to "relative", "zIndex" to 1, "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "stat-item" to _uM(".more-info-container .stats-section " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to "48rpx", "marginRight" to "48rpx", "marginRight:last-child" to 0)), "stat-icon" to _uM(".more-info-container .stats-section .stat-item " to _uM("width" to "32rpx", "height" to "32rpx", "fontSize" to "32rpx", "color" to "rgba(21,23,31,0.5)", "marginRight" to "8rpx", "flexShrink" to 0)), "iconfont" to _uM(".more-info-container .stats-section .stat-item " to _uM("width" to "32rpx", "height" to "32rpx", "fontSize" to "32rpx", "color" to "rgba(21,23,31,0.5)", "marginRight" to "8rpx", "flexShrink" to 0)), "svg-icon" to _uM(".more-info-container .stats-section .stat-item " to _uM("width" to "32rpx", "height" to "32rpx", "fontSize" to "32rpx", "color" to "rgba(21,23,31,0.5)", "marginRight" to "8rpx", "flexShrink" to 0)), "stat-number" to _uM(".more-info-container .stats-section .stat-item " to _uM("fontSize" to "32rpx", "height" to "44rpx", "lineHeight" to "44rpx", "color" to "rgba(21,23,31,0.5)", "fontWeight" to 500, "display" to "flex", "alignItems" to "center")), "description-text" to _uM(".more-info-container .description-section " to _uM("fontSize" to "28rpx", "lineHeight" to "44rpx", "color" to "rgba(21,23,31,0.7)", "textAlign" to "center")))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to this card's
         * root view.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * agentInfo is the only declared prop and is required; the helpers above still tolerate
         * missing keys inside it but not missing publishUser or statistics objects.
         */
        var props = _nP(_uM("agentInfo" to _uM("type" to "UTSJSONObject", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Left empty because svg-icon is looked up at render time through resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
