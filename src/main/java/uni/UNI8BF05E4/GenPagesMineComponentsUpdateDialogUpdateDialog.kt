/*
 * Shows a modal update prompt as a dialog page. onLoad copies the title, versionInfo and url query
 * values into three refs, and the render function draws them as a centered panel over a dimmed
 * mask with cancel and update buttons. Cancel closes the dialog page directly. Update first opens
 * the stored url with openExternalUrl and closes the dialog only if that succeeds; otherwise it
 * shows a localized toast and leaves the dialog open. The refs start empty, so anything rendered
 * before onLoad runs shows blank text, and styles are built lazily once from styles0, keyed by the
 * class names in the render tree.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMineComponentsUpdateDialogUpdateDialog : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineComponentsUpdateDialogUpdateDialog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineComponentsUpdateDialogUpdateDialog
            val _cache = __ins.renderCache
            val `$t` = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // These are filled only from the load query; render reads them, so assigning them in
            // onLoad re-renders the title and log text and sets the url that a later update tap
            // uses.
            val title = ref("")
            val logContent = ref("")
            val downloadUrl = ref("")
            // Normalizes a query value to text: null gives an empty string, and anything else goes
            // through toString_number_nullable with 10 as its second argument, then is
            // concatenated onto an empty string so the result is always a non-null String.
            val formatString = fun(params: Any?): String {
                if (params == null) {
                    return ""
                }
                return "" + toString_number_nullable(params, 10)
            }
            // Query keys map as title to title, versionInfo to the log body and url to
            // downloadUrl; a key whose value is null leaves that ref as an empty string.
            onLoad(fun(e: OnLoadOptions) {
                title.value = formatString(e["title"])
                logContent.value = formatString(e["versionInfo"])
                downloadUrl.value = formatString(e["url"])
            }
            )
            // Closes this page through the dialog-page API with default options; both the cancel
            // path and a successful update route here.
            val closePage = fun() {
                closeDialogPage(CloseDialogPageOptions())
            }
            val handleCancel = fun() {
                closePage()
            }
            // Reads downloadUrl at tap time, not at load time. On success the dialog closes; on
            // failure it stays open and a toast with no icon shows the
            // Mobile.Mine.openUpdateFailed text, so the user can retry or cancel.
            val handleUpdate = fun() {
                openExternalUrl(downloadUrl.value).then(fun() {
                    closePage()
                }
                ).`catch`(fun() {
                    showToast(ShowToastOptions(title = `$t`("Mobile.Mine.openUpdateFailed"), icon = "none"))
                }
                )
            }
            return fun(): Any? {
                // The panel's click handler is an empty function with the stop modifier, so taps
                // inside the panel do not propagate to the mask view behind it.
                return _cE("view", _uM("class" to "update-dialog__mask"), _uA(
                    _cE("view", _uM("class" to "update-dialog__panel", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "update-dialog__title"), _tD(title.value), 1),
                        _cE("view", _uM("class" to "update-dialog__body"), _uA(
                            _cE("text", _uM("class" to "update-dialog__log"), _tD(logContent.value), 1)
                        )),
                        _cE("view", _uM("class" to "update-dialog__actions"), _uA(
                            _cE("view", _uM("class" to "update-dialog__btn update-dialog__btn--cancel", "onClick" to handleCancel), _uA(
                                _cE("text", _uM("class" to "update-dialog__btn-text"), _tD(`$t`("Mobile.Common.cancel")), 1)
                            )),
                            _cE("view", _uM("class" to "update-dialog__btn", "onClick" to handleUpdate), _uA(
                                _cE("text", _uM("class" to "update-dialog__btn-text update-dialog__btn-text--primary"), _tD(`$t`("Mobile.Mine.updateNow")), 1)
                            ))
                        ))
                    ), 8, _uA("onClick"))
                ))
            }
        }
        /**
         * Computed once on first access from styles0, whose getter builds a fresh map every time
         * it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask is fixed to all four edges at zIndex 1000 with half-opaque black and
                // centers the 620rpx panel. Both buttons use flex 1 1 0%, so they split the row
                // evenly, and the cancel button's right border draws the divider between them.
                return _uM("update-dialog__mask" to _pS(_uM("position" to "fixed", "zIndex" to 1000, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "update-dialog__panel" to _pS(_uM("width" to "620rpx", "boxSizing" to "border-box", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "update-dialog__title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1a1a1a", "lineHeight" to "44rpx", "textAlign" to "center", "marginTop" to "44rpx", "marginRight" to "40rpx", "marginBottom" to 0, "marginLeft" to "40rpx")), "update-dialog__body" to _pS(_uM("boxSizing" to "border-box", "paddingTop" to "28rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "update-dialog__log" to _pS(_uM("width" to "100%", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "44rpx", "textAlign" to "left")), "update-dialog__actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f0")), "update-dialog__btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "update-dialog__btn--cancel" to _pS(_uM("borderRightWidth" to "2rpx", "borderRightStyle" to "solid", "borderRightColor" to "#f0f0f0")), "update-dialog__btn-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#1a1a1a")), "update-dialog__btn-text--primary" to _pS(_uM("color" to "#576b95")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props, emits, injections or child components are declared; all input arrives through
         * the onLoad query.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
