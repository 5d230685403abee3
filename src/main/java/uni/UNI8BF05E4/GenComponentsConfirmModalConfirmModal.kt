/*
 * A reusable confirmation dialog. A parent holds a ref to it and calls the exposed open with a
 * title, a message and a confirm label. That fills the reactive state and shows the dialog.
 * Tapping the dark mask or the cancel button hides it and emits "cancel"; the confirm button hides
 * it and emits "confirm". The class properties reach the open and close closures that setup
 * registers, and the styles are built lazily from styles0.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray

open class GenComponentsConfirmModalConfirmModal : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {}
    /**
     * Reads the function that setup registered under "open" through __expose. A call on this
     * property therefore runs the closure bound to this instance's own refs.
     */
    open var open: (dialogTitle: String, dialogContent: String, dialogConfirm: String) -> Unit
        get() {
            return unref(`$exposed`["open"]) as (dialogTitle: String, dialogContent: String, dialogConfirm: String) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "open", value)
        }
    open var close: () -> Unit
        get() {
            return unref(`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "close", value)
        }
    companion object {
        /**
         * Runs once for each instance. Every ref and closure created here belongs only to that
         * instance, so two dialogs on a page never share text or visibility.
         */
        var setup = fun(__props_a: GenComponentsConfirmModalConfirmModal, __ins: SetupContext): Any? {
            var __expose = __ins.expose
            val instance = getCurrentInstance()!!
            val __props = instance.proxy as GenComponentsConfirmModalConfirmModal
            val _cache = instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Only the cancel label is translated, under the key Mobile.Common.cancel. The title,
            // message and confirm label are shown exactly as the caller passes them to open.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // ── state ──────────────────────────────────────────────────────────────
            val visible = ref(false)
            val modalTitle = ref("")
            val content = ref("")
            val confirmText = ref("")
            // ── open / close ────────────────────────────────────────────────────────
            fun open(title: String, contentText: String, confirmBtnText: String) {
                modalTitle.value = title
                content.value = contentText
                confirmText.value = confirmBtnText
                visible.value = true
            }
            // Only hides the dialog and emits nothing. A parent that calls close directly gets
            // neither event, and the old texts stay until the next open.
            fun close() {
                visible.value = false
            }
            // ── actions ─────────────────────────────────────────────────────────────
            fun handleCancel() {
                // Hides the dialog before emitting, so listeners already see it closed and may
                // call open again from inside their handler.
                close()
                emit("cancel")
            }
            fun handleConfirm() {
                close()
                emit("confirm")
            }
            // ── expose ──────────────────────────────────────────────────────────────
            __expose(_uM("open" to ::open, "close" to ::close))
            // render function
            return fun(): Any? {
                return if (isTrue(visible.value)) {
                    // A tap on the mask counts as cancel. The panel has a no-op click handler with
                    // the stop modifier, so taps inside the panel do not bubble up to the mask and
                    // close it.
                    _cE("view", _uM("key" to 0, "class" to "confirm-modal__mask", "onClick" to ::handleCancel), _uA(
                        _cE("view", _uM("class" to "confirm-modal__panel", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "confirm-modal__title"), _tD(modalTitle.value), 1),
                            _cE("view", _uM("class" to "confirm-modal__body"), _uA(
                                _cE("text", _uM("class" to "confirm-modal__desc"), _tD(content.value), 1)
                            )),
                            _cE("view", _uM("class" to "confirm-modal__actions"), _uA(
                                _cE("view", _uM("class" to "confirm-modal__btn confirm-modal__btn--cancel", "onClick" to ::handleCancel), _uA(
                                    _cE("text", _uM("class" to "confirm-modal__btn-text"), _tD(translate("Mobile.Common.cancel")), 1)
                                )),
                                _cE("view", _uM("class" to "confirm-modal__btn", "onClick" to ::handleConfirm), _uA(
                                    _cE("text", _uM("class" to "confirm-modal__btn-text confirm-modal__btn-text--danger"), _tD(confirmText.value), 1)
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    // When visible is false, renders the v-if comment node instead of the mask.
                    _cC("v-if", true)
                }
            }
        };
        /**
         * Normalizes styles0 only once, on first access, and then reuses the result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask is fixed, full-screen, drawn at zIndex 1000 over 50% black, and centers
                // a 600rpx panel. Each button has flex basis 0% with grow 1, so the two split the
                // row evenly. The cancel button adds a right border as a divider, and the confirm
                // text uses the danger red.
                return _uM("confirm-modal__mask" to _pS(_uM("position" to "fixed", "zIndex" to 1000, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "confirm-modal__panel" to _pS(_uM("width" to "600rpx", "boxSizing" to "border-box", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "confirm-modal__title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1a1a1a", "lineHeight" to "44rpx", "textAlign" to "center", "marginTop" to "44rpx")), "confirm-modal__body" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "24rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "confirm-modal__desc" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "44rpx", "textAlign" to "center")), "confirm-modal__actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f0")), "confirm-modal__btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "confirm-modal__btn--cancel" to _pS(_uM("borderRightWidth" to "2rpx", "borderRightStyle" to "solid", "borderRightColor" to "#f0f0f0")), "confirm-modal__btn-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#1a1a1a")), "confirm-modal__btn-text--danger" to _pS(_uM("color" to "#fa5151")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares both events with null, meaning their arguments are not validated. Both are
         * emitted with no payload.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        /**
         * The component takes no props; its content arrives only through open.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
