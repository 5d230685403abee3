/*
 * Shows a centered popup of voice playback and text filter switches and keeps them in step with
 * the settings that loadVoiceSettings and saveVoiceSettings handle. The setup function holds the
 * settings in a reactive ref, fills it from loadVoiceSettings on mount and again on each open, and
 * renders one tappable row per boolean field. Tapping a row calls toggleField, which flips that
 * field, saves the object, reassigns the ref and emits a "change" event with it. Parents drive the
 * popup through the exposed open and close functions, which forward to the inner uni-modal-popup
 * through its template ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.*

open class GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Reads the function that setup exposes under "open", so a parent holding this component can
    // call open() directly.
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    // Same pattern as open, backed by the "close" entry that setup exposes.
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        /**
         * Runs once per instance. Everything declared here is captured by the returned render
         * function, which reads settings.value each time it renders.
         */
        var setup: (__props: GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal
            val _cache = __ins.renderCache
            // Forwards to the instance's emit. Only "change" is declared in emits below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val t = useI18n().t
            // Looks up a translation key with no parameters, passing an empty string as the third
            // argument to t.
            val tx = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Holds the VoiceSettings object that all five switches read from. It starts as a
            // default instance until onMounted or open replaces it.
            val settings = ref(VoiceSettings())
            // Filled through ref_key "modal" once the popup is mounted, and null before that.
            val modal = ref<Any?>(null)
            // Calls a method on the referenced popup once it is mounted
            val callRefMethod = fun(target: Any?, method: String) {
                // Covers calls made before mount, while the modal ref is still null. In that case
                // the call does nothing.
                if (target == null) {
                    return
                }
                (target as VueComponent).`$callMethod`(method)
            }
            fun gen_open_fn() {
                // Reloads before showing, so the switches reflect what loadVoiceSettings returns
                // now rather than what it returned at mount.
                settings.value = loadVoiceSettings()
                callRefMethod(modal.value, "open")
            }
            val open = ::gen_open_fn
            fun gen_close_fn() {
                callRefMethod(modal.value, "close")
            }
            val close = ::gen_close_fn
            // Handles a tap on a row. The key must match one of the five field names below.
            fun gen_toggleField_fn(key: String) {
                val value = settings.value
                // An unknown key falls to the empty branch. The save, reassignment and emit below
                // still run, with the values unchanged.
                when (key) {
                    "includeThinkContent" -> value.includeThinkContent = !value.includeThinkContent
                    "keepEmoji" -> value.keepEmoji = !value.keepEmoji
                    "includeLinkUrl" -> value.includeLinkUrl = !value.includeLinkUrl
                    "includeCodeBlocks" -> value.includeCodeBlocks = !value.includeCodeBlocks
                    "autoPlay" -> value.autoPlay = !value.autoPlay
                    else -> {}
                }
                // Saves after the flip so the saved settings match the ref. For example, if
                // autoPlay is false, one tap makes it true, true is passed to saveVoiceSettings,
                // and the next open loads it again.
                saveVoiceSettings(value)
                // Reassigns the ref with the result of cloneVoiceSettings rather than relying only
                // on the in-place field change above.
                settings.value = cloneVoiceSettings(value)
                // Emits the value now held in the ref, after the save, so listeners receive the
                // settings that were just passed to saveVoiceSettings.
                emit("change", settings.value)
            }
            val toggleField = ::gen_toggleField_fn
            // Loads once at mount, so the switches show loaded values even if open is never
            // called.
            onMounted(fun() {
                settings.value = loadVoiceSettings()
            })
            // Only open and close are exposed. The settings ref and toggleField stay inside setup.
            __expose(_uM("open" to open, "close" to close))
            return fun(): Any? {
                // The popup gets the translated title, center position and swipe-close disabled.
                // The trailing 8 with "title" marks title as the dynamic prop to patch.
                return _cV(resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass), _uM("ref_key" to "modal", "ref" to modal, "title" to tx("Mobile.Voice.settingsTitle"), "position" to "center", "enable-swipe-close" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The rows are grouped under two section titles: autoPlay under the playback
                    // section, and the four content filters under the filter section.
                    return _uA(
                        _cE("view", _uM("class" to "voice-settings"), _uA(
                            _cE("text", _uM("class" to "section-title"), _tD(tx("Mobile.Voice.playbackSection")), 1),
                            _cE("view", _uM("class" to "setting-item", "onClick" to fun() {
                                // The whole row is the tap target, and the switch view has no
                                // handler of its own. If autoPlay is true, the switch view gets
                                // the classes "switch switch-on"; if it is false, it gets only
                                // "switch".
                                toggleField("autoPlay")
                            }), _uA(
                                _cE("view", _uM("class" to "setting-info"), _uA(
                                    _cE("text", _uM("class" to "setting-label"), _tD(tx("Mobile.Voice.autoPlay")), 1),
                                    _cE("text", _uM("class" to "setting-desc"), _tD(tx("Mobile.Voice.autoPlayDesc")), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA("switch", _uM("switch-on" to settings.value.autoPlay)))), _uA(
                                    _cE("view", _uM("class" to "switch-dot"))
                                ), 2)
                            ), 8, _uA("onClick")),
                            _cE("text", _uM("class" to "section-title"), _tD(tx("Mobile.Voice.filterSection")), 1),
                            _cE("view", _uM("class" to "setting-item", "onClick" to fun() {
                                toggleField("includeThinkContent")
                            }), _uA(
                                _cE("view", _uM("class" to "setting-info"), _uA(
                                    _cE("text", _uM("class" to "setting-label"), _tD(tx("Mobile.Voice.includeThinkContent")), 1),
                                    _cE("text", _uM("class" to "setting-desc"), _tD(tx("Mobile.Voice.includeThinkContentDesc")), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA("switch", _uM("switch-on" to settings.value.includeThinkContent)))), _uA(
                                    _cE("view", _uM("class" to "switch-dot"))
                                ), 2)
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "setting-item", "onClick" to fun() {
                                toggleField("includeCodeBlocks")
                            }), _uA(
                                _cE("view", _uM("class" to "setting-info"), _uA(
                                    _cE("text", _uM("class" to "setting-label"), _tD(tx("Mobile.Voice.includeCodeBlocks")), 1),
                                    _cE("text", _uM("class" to "setting-desc"), _tD(tx("Mobile.Voice.includeCodeBlocksDesc")), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA("switch", _uM("switch-on" to settings.value.includeCodeBlocks)))), _uA(
                                    _cE("view", _uM("class" to "switch-dot"))
                                ), 2)
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "setting-item", "onClick" to fun() {
                                toggleField("includeLinkUrl")
                            }), _uA(
                                _cE("view", _uM("class" to "setting-info"), _uA(
                                    _cE("text", _uM("class" to "setting-label"), _tD(tx("Mobile.Voice.includeLinkUrl")), 1),
                                    _cE("text", _uM("class" to "setting-desc"), _tD(tx("Mobile.Voice.includeLinkUrlDesc")), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA("switch", _uM("switch-on" to settings.value.includeLinkUrl)))), _uA(
                                    _cE("view", _uM("class" to "switch-dot"))
                                ), 2)
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "setting-item", "onClick" to fun() {
                                toggleField("keepEmoji")
                            }), _uA(
                                _cE("view", _uM("class" to "setting-info"), _uA(
                                    _cE("text", _uM("class" to "setting-label"), _tD(tx("Mobile.Voice.keepEmoji")), 1),
                                    _cE("text", _uM("class" to "setting-desc"), _tD(tx("Mobile.Voice.keepEmojiDesc")), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA("switch", _uM("switch-on" to settings.value.keepEmoji)))), _uA(
                                    _cE("view", _uM("class" to "switch-dot"))
                                ), 2)
                            ), 8, _uA("onClick"))
                        ))
                    )
                }), "_" to 1), 8, _uA("title"))
            }
        }
        /**
         * Normalizes styles0 on first access, and lazy keeps the result for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map each time it is read, and styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each rule is scoped under .voice-settings, except the root class. A switch is
                // grey #d9d9d9 with its dot at flex-start. Adding switch-on turns it #6c65f4 and
                // moves the dot to flex-end, which is how on and off are drawn.
                return _uM(
                    "voice-settings" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0)),
                    "section-title" to _uM(".voice-settings " to _uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.45)", "marginTop" to "24rpx", "marginRight" to 0, "marginBottom" to "8rpx", "marginLeft" to 0, "fontWeight" to 400)),
                    "setting-item" to _uM(".voice-settings " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomColor" to "rgba(0,0,0,0.06)", "borderBottomStyle" to "solid")),
                    "setting-info" to _uM(".voice-settings .setting-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "marginRight" to "24rpx")),
                    "setting-label" to _uM(".voice-settings .setting-item .setting-info " to _uM("fontSize" to "30rpx", "color" to "#000000", "fontWeight" to 500)),
                    "setting-desc" to _uM(".voice-settings .setting-item .setting-info " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.45)", "marginTop" to "6rpx")),
                    "switch" to _uM(".voice-settings .setting-item " to _uM("width" to "72rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#d9d9d9", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start"), ".voice-settings .setting-item .switch-on" to _uM("backgroundColor" to "#6c65f4", "justifyContent" to "flex-end")),
                    "switch-dot" to _uM(".voice-settings .setting-item .switch " to _uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "change", the only event setup emits, whose argument is the settings value.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * No props are declared, so the component is driven only through open and close.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
