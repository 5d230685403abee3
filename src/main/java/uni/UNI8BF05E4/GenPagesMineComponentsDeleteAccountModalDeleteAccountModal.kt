/*
 * Shows a dialog that asks the user to type a localized phrase before account deletion goes ahead.
 * A parent reaches it through the exposed open and close functions, which switch the visible ref
 * and clear the input and error refs. The render function draws nothing while visible is false.
 * Typing fills inputValue, and confirm compares the normalized input with the normalized phrase:
 * on a mismatch it sets errorText and stays open, and on a match it closes and emits confirm.
 * Tapping the mask or the cancel button closes the dialog and emits cancel, so the parent decides
 * what each outcome does.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.indexOf
import io.dcloud.uts.replaceAll
import io.dcloud.uts.toLowerCase

open class GenPagesMineComponentsDeleteAccountModalDeleteAccountModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads the open function that setup published through __expose, so it only resolves once
     * setup has run for this instance; the setter writes a replacement into the same exposed map.
     */
    open var open: () -> Unit
        get() {
            return unref(`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "open" as String, value)
        }
    open var close: () -> Unit
        get() {
            return unref(`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "close" as String, value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesMineComponentsDeleteAccountModalDeleteAccountModal, SetupContext) -> Any? = fun(modal: GenPagesMineComponentsDeleteAccountModalDeleteAccountModal, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineComponentsDeleteAccountModalDeleteAccountModal
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Looks up a key through t with empty parameters; tPhrase below instead passes a map
            // with a single phrase entry, so deleteAccountConfirm and deleteAccountTypeMismatch
            // can embed the expected phrase.
            val tr = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            val tPhrase = fun(key: String, phrase: String): String {
                val params = Map<String, Any?>()
                params.set("phrase", phrase)
                return t(key, toI18nParams(params), "")
            }
            val visible = ref(false)
            val inputValue = ref("")
            val errorText = ref("")
            // Falls back to the button label when the phrase is empty or left untranslated
            val phrase = computed<String>(fun(): String {
                val primary = tr("Mobile.Header.deleteAccountConfirmPhrase")
                // If t hands back the key itself, say "Mobile.Header.deleteAccountConfirmPhrase",
                // then indexOf gives 0 and the button label is used instead. Any other non-empty
                // text, where "Mobile." is absent or not at the start, is returned as is.
                if (primary.length > 0 && !numberEquals(primary.indexOf("Mobile."), 0)) {
                    return primary
                }
                return tr("Mobile.Header.deleteAccountConfirmBtn")
            }
            )
            // Recomputes whenever phrase changes, so the hint above the input always names the
            // same text that confirm checks against.
            val confirmHint = computed<String>(fun(): String {
                return tPhrase("Mobile.Header.deleteAccountConfirm", phrase.value)
            }
            )
            // Drops ASCII and full-width spaces and lowercases so the typed phrase compares loosely
            val normalize = fun(value: String): String {
                // Example: "  Delete Account " trims to "Delete Account", loses its inner space to
                // become "DeleteAccount", then lowercases to "deleteaccount". Tabs or other
                // whitespace inside the string are kept.
                return value.trim().replaceAll(" ", "").replaceAll("\u3000", "").toLowerCase()
            }
            fun gen_open_fn() {
                // Clears the input and error before showing, so a reopened dialog never shows text
                // or an error left over from an earlier attempt.
                inputValue.value = ""
                errorText.value = ""
                visible.value = true
            }
            val open = ::gen_open_fn
            fun gen_close_fn() {
                visible.value = false
                inputValue.value = ""
                errorText.value = ""
            }
            val close = ::gen_close_fn
            // Closes first and then emits, so the dialog is already hidden and cleared when the
            // parent handles cancel.
            fun gen_cancel_fn() {
                close()
                emit("cancel")
            }
            val cancel = ::gen_cancel_fn
            fun gen_confirm_fn() {
                val target = phrase.value
                val input = normalize(inputValue.value)
                // An empty input fails even when the normalized target is also empty, so some text
                // must always be typed. Example: target "Delete" and input " delete " both
                // normalize to "delete" and pass. On a mismatch the dialog stays open and keeps
                // the typed text so the user can correct it.
                if (input.length == 0 || input != normalize(target)) {
                    errorText.value = tPhrase("Mobile.Header.deleteAccountTypeMismatch", target)
                    return
                }
                // confirm is emitted with no arguments after the dialog has hidden itself and
                // cleared its input, so the parent cannot read the typed text from here.
                close()
                emit("confirm")
            }
            val confirm = ::gen_confirm_fn
            // Only open and close are published, and these are the entries that the class's open
            // and close properties read back.
            __expose(_uM("open" to open, "close" to close))
            return fun(): Any? {
                // While visible is false nothing from the mask down is rendered, so the input and
                // error are rebuilt fresh on the next open.
                return if (isTrue(visible.value)) {
                    // Any tap on the dimmed area outside the panel counts as a cancel and runs the
                    // same handler as the cancel button.
                    _cE("view", _uM("key" to 0, "class" to "delete-account-modal__mask", "onClick" to cancel), _uA(
                        // Clicks inside the panel must not reach the mask
                        _cE("view", _uM("class" to "delete-account-modal__panel", "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "delete-account-modal__title"), _tD(tr("Mobile.Header.deleteAccount")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "delete-account-modal__body"), _uA(
                                _cE("text", _uM("class" to "delete-account-modal__desc"), _tD(confirmHint.value), 1 /* TEXT */),
                                _cE("input", _uM("class" to "delete-account-modal__input", "modelValue" to inputValue.value, "onInput" to fun(`$event`: UniInputEvent){
                                    // The input is controlled: each change is copied into
                                    // inputValue, which feeds modelValue on the next render. The
                                    // keyboard's done key triggers the same confirm as the danger
                                    // button.
                                    inputValue.value = `$event`.detail.value
                                }
                                , "placeholder" to phrase.value, "placeholder-class" to "delete-account-modal__placeholder", "maxlength" to 40, "confirm-type" to "done", "onConfirm" to confirm), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                )),
                                if (errorText.value.length > 0) {
                                    // The error line appears only while errorText is non-empty.
                                    // Open, close and a successful confirm clear it, and each new
                                    // mismatch overwrites it.
                                    _cE("text", _uM("key" to 0, "class" to "delete-account-modal__error"), _tD(errorText.value), 1 /* TEXT */)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "delete-account-modal__actions"), _uA(
                                _cE("view", _uM("class" to "delete-account-modal__btn delete-account-modal__btn--cancel", "onClick" to cancel), _uA(
                                    _cE("text", _uM("class" to "delete-account-modal__btn-text"), _tD(tr("Mobile.Common.cancel")), 1 /* TEXT */)
                                )),
                                _cE("view", _uM("class" to "delete-account-modal__btn", "onClick" to confirm), _uA(
                                    _cE("text", _uM("class" to "delete-account-modal__btn-text delete-account-modal__btn-text--danger"), _tD(tr("Mobile.Header.deleteAccountConfirmBtn")), 1 /* TEXT */)
                                ))
                            ))
                        ), 8 /* PROPS */, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }

        /**
         * Built once, on first access, from styles0, whose getter builds a new map every time it
         * is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask is fixed with zero insets and zIndex 1000, so it covers the screen and
                // centers the 600rpx panel. Both action buttons use grow 1 with basis 0%, so they
                // split the row into equal halves, and the cancel button's right border draws the
                // divider between them.
                return _uM(
                    "delete-account-modal__mask" to _pS(_uM("position" to "fixed", "zIndex" to 1000, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "delete-account-modal__panel" to _pS(_uM("width" to "600rpx", "boxSizing" to "border-box", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "delete-account-modal__title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1a1a1a", "lineHeight" to "44rpx", "textAlign" to "center", "marginTop" to "44rpx")),
                    "delete-account-modal__body" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "24rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "delete-account-modal__desc" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "44rpx")),
                    "delete-account-modal__input" to _pS(_uM("boxSizing" to "border-box", "width" to "100%", "height" to "80rpx", "marginTop" to "28rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f7f8fa", "fontSize" to "28rpx", "color" to "#1a1a1a")),
                    "delete-account-modal__placeholder" to _pS(_uM("color" to "#b0b0b0", "fontSize" to "28rpx")),
                    "delete-account-modal__error" to _pS(_uM("fontSize" to "24rpx", "color" to "#fa5151", "lineHeight" to "36rpx", "marginTop" to "12rpx")),
                    "delete-account-modal__actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f0")),
                    "delete-account-modal__btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "delete-account-modal__btn--cancel" to _pS(_uM("borderRightWidth" to "2rpx", "borderRightStyle" to "solid", "borderRightColor" to "#f0f0f0")),
                    "delete-account-modal__btn-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#1a1a1a")),
                    "delete-account-modal__btn-text--danger" to _pS(_uM("color" to "#fa5151"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists confirm and cancel, the only two events the handlers emit.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        /**
         * The component takes no props; all of its state lives in the setup refs and is driven
         * through open and close.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
