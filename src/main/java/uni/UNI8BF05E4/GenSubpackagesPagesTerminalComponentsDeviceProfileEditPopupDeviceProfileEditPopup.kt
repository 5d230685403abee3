/*
 * Renders a modal popup for editing three text fields (a device name, a role description and a
 * wake word) and reports the result to its parent through events, never writing the props itself.
 * Each time the visible prop switches to true, a watcher copies the three props into local draft
 * refs, cut to 50, 300 and 50 characters. The inputs then edit only those drafts, and a live
 * counter shows each draft's length against its limit. Confirming emits "save" with the trimmed,
 * shortened drafts, and closing emits "close". While the submitting prop is true, both handlers
 * return early and the confirm button shows a saving label.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.substring

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING")
open class GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup : VueComponent {
    /**
     * The five properties below read through to the component's props map, so they follow whatever
     * the parent passes; the companion props table below gives their types and defaults.
     */
    open var visible: Boolean by `$props`
    open var deviceName: String by `$props`
    open var deviceRole: String by `$props`
    open var wakeWord: String by `$props`
    open var submitting: Boolean by `$props`

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // Builds the reactive state once per instance and returns the render closure; props is the
        // same component instance that is later cast to $props, so handlers and render read the
        // same values.
        var setup = fun(props: GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp
            // The proxy is required here; the cast below makes the typed props view that the
            // render closure reads.
            val proxy = __ins.proxy!!
            val `$props` = proxy as GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup
            val _cache = __ins.renderCache
            // Looks up each label by key with empty interpolation parameters, so the popup's text
            // follows the active locale whenever it re-renders.
            val t = { key: String -> uni.UNI8BF05E4.t(key, emptyI18nParams(), "") }
            // The drafts hold the values being edited, separate from the props, so cancelling
            // leaves the parent's data untouched until "save" is emitted.
            val draftDeviceName = ref("")
            val draftDeviceRole = ref("")
            val draftWakeWord = ref("")
            // The watch fires when visible changes, so the drafts are reloaded from the props on
            // every opening; while the popup is closed the drafts keep their last values, but they
            // are overwritten the next time it opens.
            watch({
                return@watch props.visible
            }, fun(nextVisible: Boolean){
                if (nextVisible) {
                    // The limits match the inputs' maxlength and the counters, so a long prop
                    // value is cut to fit before the user sees it; for example a 70-character name
                    // becomes its first 50 characters, while a 10-character name stays whole.
                    draftDeviceName.value = props.deviceName.substring(0, 50)
                    draftDeviceRole.value = props.deviceRole.substring(0, 300)
                    draftWakeWord.value = props.wakeWord.substring(0, 50)
                }
            }
            )
            // Shared by the mask, the × button and the cancel button; it ignores clicks while a
            // save is in progress so the popup can't be dismissed mid-request.
            val handleClose = fun(){
                if (props.submitting) {
                    return
                }
                __ins.emit("close")
            }
            // Emits the three values in the fixed order name, role, wake word, which the parent's
            // save listener must expect. Trim runs before the cut, so "  Kitchen  " becomes
            // "Kitchen", and a value that is all whitespace becomes empty. The call returns at
            // once while submitting, so a second tap can't send a duplicate save.
            val handleConfirm = fun(){
                if (props.submitting) {
                    return
                }
                __ins.emit("save", draftDeviceName.value.trim().substring(0, 50), draftDeviceRole.value.trim().substring(0, 300), draftWakeWord.value.trim().substring(0, 50))
            }
            // Re-runs whenever a value it reads changes: visible, submitting, or any draft. When
            // visible is false it renders a placeholder comment instead of the tree.
            return fun(): Any? {
                return if (isTrue(`$props`.visible)) {
                    // Tapping the dimmed mask closes the popup. The inner panel's click handler is
                    // empty and uses the "stop" modifier, so taps inside the panel don't reach the
                    // mask and close it. The numeric arguments to the element calls (1, 2, 8, 40)
                    // mark which parts can change between renders, for example text, class or the
                    // props named in the list after them.
                    _cE("view", _uM("key" to 0, "class" to "device-profile-mask", "onClick" to handleClose), _uA(
                        _cE("view", _uM("class" to "device-profile-popup", "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "device-profile-header"), _uA(
                                _cE("text", _uM("class" to "device-profile-title"), _tD(t("Mobile.Terminal.deviceProfileEditTitle")), 1),
                                _cE("view", _uM("class" to "device-profile-close", "onClick" to handleClose), _uA(
                                    _cE("text", _uM("class" to "device-profile-close-text"), "×")
                                ))
                            )),
                            _cE("view", _uM("class" to "device-profile-body"), _uA(
                                _cE("view", _uM("class" to "device-profile-item"), _uA(
                                    _cE("view", _uM("class" to "device-profile-label-row"), _uA(
                                        _cE("text", _uM("class" to "device-profile-label"), _tD(t("Mobile.Terminal.deviceProfileName")), 1),
                                        _cE("text", _uM("class" to "device-profile-count"), _tD(draftDeviceName.value.length).toString() + "/50", 1)
                                    )),
                                    _cE("input", _uM("class" to "device-profile-input", "modelValue" to draftDeviceName.value, "onInput" to fun(event: UniInputEvent){
                                        // Each keystroke replaces the draft with the input's
                                        // current text, which also updates the "n/50" counter
                                        // above the field; for example a draft of "abc" shows
                                        // 3/50.
                                        draftDeviceName.value = event.detail.value
                                    }
                                    , "maxlength" to "50", "placeholder" to t("Mobile.Terminal.deviceNamePlaceholder"), "placeholder-class" to "device-profile-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    ))
                                )),
                                _cE("view", _uM("class" to "device-profile-item"), _uA(
                                    _cE("view", _uM("class" to "device-profile-label-row"), _uA(
                                        _cE("text", _uM("class" to "device-profile-label"), _tD(t("Mobile.Terminal.deviceRole")), 1),
                                        _cE("text", _uM("class" to "device-profile-count"), _tD(draftDeviceRole.value.length).toString() + "/300", 1)
                                    )),
                                    _cE("textarea", _uM("class" to "device-profile-textarea", "modelValue" to draftDeviceRole.value, "onInput" to fun(event: UniInputEvent){
                                        // Same pattern as the name field but bound to the role
                                        // draft with a 300-character limit, matching the cut
                                        // applied when the popup opens and on save.
                                        draftDeviceRole.value = event.detail.value
                                    }
                                    , "maxlength" to "300", "placeholder" to t("Mobile.Terminal.deviceRolePlaceholder"), "placeholder-class" to "device-profile-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    ))
                                )),
                                _cE("view", _uM("class" to "device-profile-item"), _uA(
                                    _cE("view", _uM("class" to "device-profile-label-row"), _uA(
                                        _cE("text", _uM("class" to "device-profile-label"), _tD(t("Mobile.Terminal.wakeWord")), 1),
                                        _cE("text", _uM("class" to "device-profile-count"), _tD(draftWakeWord.value.length).toString() + "/50", 1)
                                    )),
                                    _cE("input", _uM("class" to "device-profile-input", "modelValue" to draftWakeWord.value, "onInput" to fun(event: UniInputEvent){
                                        // Updates the wake-word draft, which shares the
                                        // 50-character limit of the device name.
                                        draftWakeWord.value = event.detail.value
                                    }
                                    , "maxlength" to "50", "placeholder" to t("Mobile.Terminal.wakeWordPlaceholder"), "placeholder-class" to "device-profile-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    ))
                                )),
                                _cE("view", _uM("class" to "device-profile-actions"), _uA(
                                    _cE("view", _uM("class" to "device-profile-btn device-profile-btn-cancel", "onClick" to handleClose), _uA(
                                        _cE("text", _uM("class" to "device-profile-btn-cancel-text"), _tD(t("Mobile.Common.cancel")), 1)
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA("device-profile-btn", "device-profile-btn-confirm", if (`$props`.submitting) {
                                        "device-profile-btn-disabled"
                                    } else {
                                        ""
                                    }, )), "onClick" to handleConfirm), _uA(
                                        _cE("text", _uM("class" to "device-profile-btn-confirm-text"), _tD(if (`$props`.submitting) {
                                            // While a save is running, the confirm label changes
                                            // to the saving text, and the button also gets the
                                            // disabled class (opacity 0.6 in the styles). Taps on
                                            // it still reach handleConfirm, which returns early at
                                            // that point.
                                            t("Mobile.Common.saving")
                                        } else {
                                            t("Mobile.Common.save")
                                        }
                                        ), 1)
                                    ), 2)
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    // A comment node keeps the v-if slot in the tree while the popup is hidden, so
                    // nothing is drawn but the position stays stable for when it opens.
                    _cC("v-if", true)
                }
            }
        }
        ;
        // Computed once on first access by normalizing the style table below; later reads reuse
        // that result.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        // Each class maps to the ancestor selector it applies under and its declarations, so for
        // example device-profile-title is styled only inside the mask, popup and header chain. The
        // button entry also carries the cancel, confirm and disabled variants as compound
        // selectors.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The mask is fixed over the whole screen with a z-index of 1000 and centres the
                // popup, which takes 80% of the width. Sizes use rpx units, which scale with
                // screen width. The textarea is 180rpx tall against 80rpx for the inputs, since
                // the role field allows six times as many characters.
                return _uM("device-profile-mask" to _pS(_uM("position" to "fixed", "zIndex" to 1000, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "device-profile-popup" to _uM(".device-profile-mask " to _uM("width" to "80%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")), "device-profile-header" to _uM(".device-profile-mask .device-profile-popup " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "device-profile-title" to _uM(".device-profile-mask .device-profile-popup .device-profile-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#15171f")), "device-profile-close" to _uM(".device-profile-mask .device-profile-popup .device-profile-header " to _uM("width" to "48rpx", "height" to "48rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "device-profile-close-text" to _uM(".device-profile-mask .device-profile-popup .device-profile-header .device-profile-close " to _uM("fontSize" to "52rpx", "lineHeight" to 1, "color" to "#333333")), "device-profile-body" to _uM(".device-profile-mask .device-profile-popup " to _uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "device-profile-item" to _uM(".device-profile-mask .device-profile-popup .device-profile-body " to _uM("display" to "flex", "flexDirection" to "column", "marginBottom" to "24rpx")), "device-profile-label-row" to _uM(".device-profile-mask .device-profile-popup .device-profile-body .device-profile-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "12rpx")), "device-profile-label" to _uM(".device-profile-mask .device-profile-popup .device-profile-body .device-profile-item .device-profile-label-row " to _uM("fontSize" to "28rpx", "fontWeight" to 500, "color" to "#1a1a1a")), "device-profile-count" to _uM(".device-profile-mask .device-profile-popup .device-profile-body .device-profile-item .device-profile-label-row " to _uM("color" to "#86909c", "fontSize" to "22rpx")), "device-profile-input" to _uM(".device-profile-mask .device-profile-popup .device-profile-body .device-profile-item " to _uM("boxSizing" to "border-box", "width" to "100%", "height" to "80rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f7f8fa", "color" to "#1d2129", "fontSize" to "28rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx")), "device-profile-textarea" to _uM(".device-profile-mask .device-profile-popup .device-profile-body .device-profile-item " to _uM("boxSizing" to "border-box", "width" to "100%", "height" to "180rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f7f8fa", "color" to "#1d2129", "fontSize" to "28rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "lineHeight" to 1.4)), "device-profile-placeholder" to _uM(".device-profile-mask .device-profile-popup .device-profile-body " to _uM("color" to "#c0c0c0")), "device-profile-actions" to _uM(".device-profile-mask .device-profile-popup .device-profile-body " to _uM("display" to "flex", "flexDirection" to "row", "marginTop" to "8rpx")), "device-profile-btn" to _uM(".device-profile-mask .device-profile-popup .device-profile-body .device-profile-actions " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "16rpx"), ".device-profile-mask .device-profile-popup .device-profile-body .device-profile-actions .device-profile-btn-cancel" to _uM("backgroundColor" to "#f2f3f5"), ".device-profile-mask .device-profile-popup .device-profile-body .device-profile-actions .device-profile-btn-confirm" to _uM("backgroundColor" to "#5147ff"), ".device-profile-mask .device-profile-popup .device-profile-body .device-profile-actions .device-profile-btn-disabled" to _uM("opacity" to 0.6)), "device-profile-btn-cancel-text" to _uM(".device-profile-mask .device-profile-popup .device-profile-body .device-profile-actions .device-profile-btn.device-profile-btn-cancel " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#4e5969")), "device-profile-btn-confirm-text" to _uM(".device-profile-mask .device-profile-popup .device-profile-body .device-profile-actions .device-profile-btn.device-profile-btn-confirm " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#ffffff")))
            }
        // Attributes the parent sets but that aren't declared as props fall through to the root
        // element.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Lists the two events the parent can listen to; "save" carries the three trimmed strings
        // as separate arguments rather than one object.
        var emits: Map<String, Any?> = _uM("close" to null, "save" to null)
        // visible and the three text props are marked required; the first three default to empty
        // strings and false. Submitting is optional and defaults to false, so the popup is fully
        // editable when the parent never passes it.
        var props: Map<String, Map<String, Any?>> = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "deviceName" to _uM("type" to "String", "required" to true, "default" to ""), "deviceRole" to _uM("type" to "String", "required" to true, "default" to ""), "wakeWord" to _uM("type" to "String", "required" to true, "default" to ""), "submitting" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        // Lists all five props so that incoming values are converted to their declared Boolean or
        // String types before the typed properties above read them.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "deviceName",
            "deviceRole",
            "wakeWord",
            "submitting"
        )
        // The popup registers no child components; every element it renders is a built-in view,
        // text, input or textarea.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
