/*
 * Shows a delete-account confirmation as a dialog page that renders only the delete-account modal
 * component. The setup binds the modal to modalRef through the render function, and once the page
 * is ready it calls the modal's "open" method by name. The modal's cancel and confirm events both
 * close this dialog page. Confirm also sends DELETE_ACCOUNT_CONFIRM_EVENT with a null payload
 * through the global `$emit`, so listeners elsewhere can react to the choice.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

open class GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog) -> Any? = fun(__props: GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog): Any? {
            val __ins = getCurrentInstance()!!
            val __expose = __ins.proxy as GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog
            val __ctx = __ins.renderCache
            val modalRef = ref<Any?>(null)
            // Calls a method on a referenced component, if the reference is set
            fun gen_callRefMethod_fn(refValue: Any?, methodName: String) {
                // A null ref makes the call a no-op, while a non-null value must be a VueComponent
                // or the cast throws.
                if (refValue == null) {
                    return
                }
                (refValue as VueComponent).`$callMethod`(methodName)
            }
            val callRefMethod = ::gen_callRefMethod_fn
            onReady(fun() {
                // Runs after the first render, when the "ref" binding below has filled modalRef.
                callRefMethod(modalRef.value, "open")
            })
            val closeDialog = fun() {
                closeDialogPage(CloseDialogPageOptions())
            }
            
            val handleCancel = fun() {
                closeDialog()
            }
            val handleConfirm = fun() {
                closeDialog()
                // The event goes out after the close request is made, so the confirm path both
                // closes and notifies, while cancel only closes.
                `$emit`(DELETE_ACCOUNT_CONFIRM_EVENT, null)
            }
            
            return fun(): Any? {
                // "ref_key" and "ref" tie the rendered modal to modalRef, and onConfirm and
                // onCancel route its events to the handlers above.
                return _cV(unref(GenPagesMineComponentsDeleteAccountModalDeleteAccountModalClass), _uM("ref_key" to "modalRef", "ref" to modalRef, "onConfirm" to handleConfirm, "onCancel" to handleCancel), null, 512)
            }
            
        }
        
        /**
         * The page has no styles of its own, so the call gets an empty array.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        
        var props = _nP(_uM(
            
        )
        )
        var propsNeedCastKeys = UTSArray<String>(
            
        )
        var components = _uM<String, CreateVueComponent>(
            
        )
    }
}
