/*
 * A Vue component that shows a centered modal card with a title, subtitle, QR code and tip line.
 * Callers use the exposed open function, which fills the text refs, opens the inner
 * uni-modal-popup held in modalRef, and then encodes the QR text in a later timer callback into a
 * PNG data URL. The render function picks one of three card bodies from qrState: loading text,
 * failure text, or a tappable image that opens a preview. All state lives in refs created once per
 * instance inside setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenComponentsQrCardPopupQrCardPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes go through the exposed map, so this property resolves to the open function
     * exposed in setup rather than to a stored field.
     */
    open var open: Any
        get() {
            return unref(`$exposed`.get("open")) as Any
        }
        set(value) {
            setRefValue(`$exposed`, "open", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsQrCardPopupQrCardPopup, SetupContext) -> Any = fun(__props: GenComponentsQrCardPopupQrCardPopup, _ctx: SetupContext): Any {
            val __ins = getCurrentInstance()!!
            val __expose = _ctx.expose
            val __ctx = __ins.proxy as GenComponentsQrCardPopupQrCardPopup
            val __ob = __ins.renderCache
            // Translation lookup with empty params and an empty fallback string.
            fun t(k: String): String {
                return uni.UNI8BF05E4.t(k, emptyI18nParams(), "")
            }
            // Bound to the uni-modal-popup through ref_key and ref in the render function, so it
            // stays null until that child exists.
            val modalRef = ref<Any?>(null)
            val title = ref("")
            val subtitle = ref("")
            val tip = ref("")
            // One of "loading", "failed" or "done"
            val qrState = ref("loading")
            val dataUrl = ref("")
            fun gen_callRefMethod_fn(name: String) {
                // The safe call makes this do nothing while modalRef is still null, for example if
                // open is called before the popup has mounted.
                val instance = modalRef.value as VueComponent?
                instance?.`$callMethod`(name)
            }
            val callRefMethod = ::gen_callRefMethod_fn
            // Text refs and dataUrl are reset before the popup opens, so an earlier QR image is
            // never shown with new text. An empty qrText goes straight to failed, and no encoding
            // is scheduled.
            fun gen_open_fn(taskTitle: String, desc: String, qrText: String, modalTip: String) {
                title.value = taskTitle
                subtitle.value = desc
                tip.value = modalTip
                dataUrl.value = ""
                callRefMethod("open")
                if (qrText.length == 0) {
                    qrState.value = "failed"
                    return
                }
                qrState.value = "loading"
                // Encode on the next tick so the popup shows the loading state first
                setTimeout(fun() {
                    val matrix = encodeQr(qrText)
                    // A null matrix from encodeQr switches the card to the failure text instead of
                    // an image.
                    if (matrix == null) {
                        qrState.value = "failed"
                        return
                    }
                    // dataUrl is assigned before qrState becomes done, so the image branch never
                    // renders with an empty src.
                    dataUrl.value = qrPngDataUrl(matrix, 12, 2)
                    qrState.value = "done"
                }, 0)
            }
            val open = ::gen_open_fn
            fun gen_previewQr_fn() {
                // Tapping does nothing unless a finished image exists. The same URL is passed both
                // as the one-item list and as the current item.
                if (qrState.value == "done" && dataUrl.value.length != 0) {
                    previewImageCompat(_uA(
                        dataUrl.value
                    ), dataUrl.value)
                }
            }
            val previewQr = ::gen_previewQr_fn
            // Only open is exposed. previewQr stays internal and serves only as the image click
            // handler.
            __expose(_uM("open" to open))
            return fun(): Any {
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                return _cV(
                    _component_uni_modal_popup,
                    _uM("ref_key" to "modalRef", "ref" to modalRef, "title" to title.value, "position" to "center", "width" to "640rpx", "enable-swipe-close" to false, "body-scroll" to false),
                    _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "qr-card"), _uA(
                                _cE("text", _uM("class" to "qr-card__subtitle"), _tD(subtitle.value), 1 /* TEXT */),
                                if (qrState.value == "loading") {
                                    _cE("view", _uM("key" to 0, "class" to "qr-card__box"), _uA(
                                        _cE("text", _uM("class" to "qr-card__loading"), _tD(t("Mobile.Common.loading")), 1 /* TEXT */)
                                    ))
                                } else if (qrState.value == "failed") {
                                    _cE("view", _uM("key" to 1, "class" to "qr-card__box"), _uA(
                                        _cE("text", _uM("class" to "qr-card__failed"), _tD(t("Mobile.Qr.generateFailed")), 1 /* TEXT */)
                                    ))
                                } else {
                                    // Flag 8 together with the "src" list marks src as this
                                    // image's only dynamic prop.
                                    _cE("image", _uM(
                                        "key" to 2,
                                        "class" to "qr-card__image",
                                        "src" to dataUrl.value,
                                        "mode" to "aspectFit",
                                        "fade-show" to false,
                                        "onClick" to previewQr
                                    ), null, 8, _uA(
                                        "src"
                                    ))
                                },
                                _cE("text", _uM("class" to "qr-card__tip"), _tD(tip.value), 1 /* TEXT */)
                            ))
                        )
                    }), "_" to 1),
                    8,
                    _uA(
                        "title"
                    )
                )
            }
        }
        /**
         * Built once on first access by passing styles0 to _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The box and the image share the same 440rpx size, margin and corner radius, so
                // the card keeps its size when loading turns into the image.
                return _uM("qr-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "16rpx", "paddingRight" to "40rpx", "paddingBottom" to "44rpx", "paddingLeft" to "40rpx")), "qr-card__subtitle" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666", "lineHeight" to "38rpx", "textAlign" to "center", "wordBreak" to "break-all")), "qr-card__box" to _pS(_uM("width" to "440rpx", "height" to "440rpx", "marginTop" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f6f5f8", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "qr-card__loading" to _pS(_uM("fontSize" to "26rpx", "color" to "#9a9aa2")), "qr-card__failed" to _pS(_uM("fontSize" to "26rpx", "color" to "#9a9aa2", "textAlign" to "center", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "qr-card__image" to _pS(_uM("width" to "440rpx", "height" to "440rpx", "marginTop" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff")), "qr-card__tip" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "24rpx", "color" to "#9a9aa2", "lineHeight" to "34rpx", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The component declares no props, emits or injections. uni-modal-popup is resolved inside
         * the render function, so the components map stays empty.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
