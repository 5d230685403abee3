package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

// Terminal device settings component: row builders for the push channel list and the
// swipeable monitor content list.
open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
    
    private fun renderPushChannelRow(emailRecipients: Ref<UTSArray<String>>, recipientsHint: ComputedRef<String>, translate: (key: String) -> String, onRowClick: (channel: PushChannel, index: Number) -> Unit, onToggle: (channel: PushChannel, index: Number) -> UTSPromise<Unit>, channel: PushChannel, index: Number, itemIndex: Number, cached: Any?): Any {
        // The key joins channel key and enabled flag, for example "emailEnabled:1", so a toggle
        // yields a new key and remounts the row instead of patching it.
        return _cE("view", _uM("class" to "row-item", "key" to "" + channel.key + ":" + (if (channel.enabled) {
            "1"
        } else {
            "0"
        }) + ""), _uA(
            _cE("view", _uM("class" to "row-info", "hover-class" to "row-item-active", "onClick" to fun() {
                onRowClick(channel, index)
            }), _uA(
                _cE("text", _uM("class" to "row-title"), _tD(channel.label), 1),
                if (channel.key == "emailEnabled") {
                    // Only the email channel shows a description. An empty recipient list adds
                    // "recipient-missing" (red text) and swaps the hint for a prompt to add an
                    // email first.
                    _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                        "row-desc",
                        if (numberEquals(emailRecipients.value.length, 0)) {
                            "recipient-missing"
                        } else {
                            ""
                        }
                    ))), _tD(if (emailRecipients.value.length > 0) {
                        recipientsHint.value
                    } else {
                        translate("Mobile.Terminal.addEmailFirst")
                    }), 3)
                } else {
                    // A v-if comment placeholder takes the slot for other channels, so the title
                    // and pill keep the same child positions across rows.
                    _cC("v-if", true)
                }
            ), 8, _uA(
                "onClick"
            )),
            _cE("view", _uM("class" to _nC(if (channel.enabled) {
                "pill-on"
            } else {
                "pill-off"
            }), "hover-class" to "row-item-active", "onClick" to fun() {
                // The returned promise is not awaited here; the click handler returns at once.
                onToggle(channel, index)
            }), _uA(
                _cE("text", _uM("class" to _nC(if (channel.enabled) {
                    "pill-on-text"
                } else {
                    "pill-off-text"
                })), _tD(if (channel.enabled) {
                    "✓"
                } else {
                    "—"
                }), 3)
            ), 10, _uA(
                "onClick"
            ))
        ))
    }
    
    /**
     * Builds one swipeable row. The content layer moves by offsetOf(content) pixels. Its
     * transition is "none" while swipedId matches this id, so the row tracks the finger without
     * lag; other rows animate back over 0.22s.
     */
    private fun renderMonitorContentRow(translate: (key: String) -> String, offsetOf: (content: MonitorContent) -> Number, swipedId: Ref<Number>, onTouchStart: (event: UniTouchEvent) -> Unit, onTouchMove: (event: UniTouchEvent) -> Unit, onTouchEnd: (event: UniTouchEvent) -> Unit, onDelete: (content: MonitorContent, index: Number) -> Unit, onOpen: (content: MonitorContent) -> Unit, onToggle: (content: MonitorContent, index: Number) -> UTSPromise<Unit>, content: MonitorContent, index: Number, itemIndex: Number, cached: Any?): Any {
        // The key embeds the enabled flag (id 42 enabled gives "42:1"), so toggling changes the
        // key and the row is rebuilt rather than patched in place, which also drops any leftover
        // transform state.
        return _cE("view", _uM("class" to "swipe-wrap", "key" to "" + content.id.toString(10) + ":" + (if (content.enabled) {
            "1"
        } else {
            "0"
        }) + ""), _uA(
            _cE("view", _uM("class" to "swipe-delete", "onClick" to fun() {
                // The index is the one captured at render time; the delete handler gets the
                // position from the list as last rendered.
                onDelete(content, index)
            }), _uA(
                _cE("text", _uM("class" to "swipe-delete-text"), _tD(translate("Mobile.Common.delete")), 1)
            ), 8, _uA(
                "onClick"
            )),
            _cE("view", _uM("class" to "swipe-content row-item", "data-content-id" to content.id, "style" to _nS(_uM("transform" to ("translateX(" + offsetOf(content).toString(10) + "px)"), "transition" to (if (numberEquals(swipedId.value, content.id)) {
                "none"
            } else {
                "transform 0.22s ease"
            }))), "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(
                _cE("view", _uM("class" to "row-info", "hover-class" to "row-item-active", "onClick" to fun() {
                    onOpen(content)
                }), _uA(
                    _cE("text", _uM("class" to "row-title"), _tD(content.title), 1),
                    _cE("text", _uM("class" to "row-desc"), _tD(content.keywordsText), 1)
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to _nC(if (content.enabled) {
                    "pill-on"
                } else {
                    "pill-off"
                }), "hover-class" to "row-item-active", "onClick" to withModifiers(fun() {
                    // The "stop" modifier keeps this tap from propagating to enclosing views. The
                    // push channel pill has no such modifier.
                    onToggle(content, index)
                }, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", _uM("class" to _nC(if (content.enabled) {
                        "pill-on-text"
                    } else {
                        "pill-off-text"
                    })), _tD(if (content.enabled) {
                        "✓"
                    } else {
                        "—"
                    }), 3)
                ), 10, _uA(
                    "onClick"
                ))
            ), 44, _uA(
                "data-content-id"
            ))
        ))
    }
    companion object {
        /**
         * Assigned outside this class; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var setup: (__props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings) -> Any?
        // Class name -> parent selector ("" for none) -> style properties.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // Inside a swipe-wrap, the row-item content sits at zIndex 2 above swipe-delete at
            // zIndex 0. The red button stays covered until the content slides left; it is 80px
            // wide and pinned right, so −80px uncovers it fully.
            _uM<String, Map<String, Map<String, Any?>>>(
                "row-item" to _uM(
                    "" to _uM<String, Any?>("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "position" to "relative", "zIndex" to 1, "padding" to "0 6px 6px 12px", "marginBottom" to "4px", "borderRadius" to "8px", "backgroundColor" to "#f0f9ff", "minHeight" to "56px"),
                    ".swipe-item " to _uM<String, Any?>("marginBottom" to 0),
                    ".swipe-wrap " to _uM<String, Any?>("zIndex" to 2, "marginBottom" to 0, "width" to "100%")
                ),
                "swipe-item" to _uM("" to _uM<String, Any?>("marginBottom" to "4px", "borderRadius" to "8px")),
                "swipe-delete" to _uM("" to _uM<String, Any?>("position" to "absolute", "top" to 0, "bottom" to 0, "right" to 0, "width" to "80px", "backgroundColor" to "#ef4444", "borderTopRightRadius" to "8px", "borderBottomRightRadius" to "8px", "zIndex" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")),
                "swipe-delete-text" to _uM("" to _uM<String, Any?>("color" to "#fff", "fontSize" to "14px", "fontWeight" to "600")),
                "swipe-content" to _uM("" to _uM<String, Any?>("position" to "relative", "zIndex" to 1)),
                "row-info" to _uM("" to _uM<String, Any?>("flex" to 1, "paddingRight" to "8px")),
                "row-item-active" to _uM("" to _uM<String, Any?>("backgroundColor" to "#9fd5f7", "opacity" to 0.85)),
                "row-title" to _uM("" to _uM<String, Any?>("fontSize" to "16px", "fontWeight" to "700", "lineHeight" to "22px", "color" to "#111827")),
                "row-desc" to _uM("" to _uM<String, Any?>("marginTop" to "2px", "fontSize" to "12px", "color" to "#6b7280")),
                "recipient-missing" to _uM("" to _uM<String, Any?>("color" to "#b42318")),
                "pill-off" to _uM("" to _uM<String, Any?>("minWidth" to "32px", "height" to "32px", "borderRadius" to "8px", "backgroundColor" to "#e5e7eb", "alignItems" to "center", "justifyContent" to "center", "padding" to "0 10px")),
                "pill-on" to _uM("" to _uM<String, Any?>("backgroundColor" to "#0d6ab3")),
                "pill-off-text" to _uM("" to _uM<String, Any?>("fontSize" to "12px", "color" to "#6b7280")),
                "pill-on-text" to _uM("" to _uM<String, Any?>("fontSize" to "12px", "color" to "#ffffff", "fontWeight" to "700")),
                "divider" to _uM("" to _uM<String, Any?>("height" to "1px", "backgroundColor" to "#eef2f7"))
            )
        }
    }
}
