/*
 * Wraps a radio-list drawer so the user can pick one sandbox from a list passed in by the parent.
 * The setup function turns each SandboxInfo in sandboxList into a RadioListItem inside a computed
 * value, so the list rebuilds when the props it reads change. The render function passes that
 * list, a translated title, the current sandbox id and the readonly flag to the drawer. It sends
 * the drawer's close and change events back to the parent as onClose and onSandboxChange, the
 * latter with the chosen id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class GenComponentsConversationInputSandboxSelectModalSandboxSelectModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Props are read through the instance proxy; visible and sandboxList are required, and the
     * other three fall back to the defaults declared in props below.
     */
    open var visible: Boolean by `$props`
    open var sandboxList: UTSArray<SandboxInfo> by `$props`
    open var currentSandboxId: String by `$props`
    open var isSandboxSwitchDisabled: Boolean by `$props`
    open var readonly: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsConversationInputSandboxSelectModalSandboxSelectModal) -> Any? = fun(__props: GenComponentsConversationInputSandboxSelectModalSandboxSelectModal): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsConversationInputSandboxSelectModalSandboxSelectModal
            __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val t = useI18n().t
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            val radioListItems = computed<UTSArray<RadioListItem>>(fun(): UTSArray<RadioListItem> {
                val result = UTSArray<RadioListItem>()
                val sandboxes = __props.sandboxList
                val count = sandboxes.length
                var index: Number = 0
                while (index < count) {
                    val sandbox = sandboxes[index]
                    // When switching is disabled, every row except the current sandbox is
                    // disabled, so the current row stays active; when switching is allowed, no row
                    // is disabled.
                    val isDisabled = __props.isSandboxSwitchDisabled && sandbox.sandboxId != __props.currentSandboxId
                    // A null description becomes an empty string, and a null name or id below also
                    // becomes an empty string.
                    val desc = if (sandbox.description != null) {
                        sandbox.description as String
                    } else {
                        ""
                    }
                    val icon = ""
                    // Rows whose sandbox id is "-1" hide their description, and all other rows
                    // show it.
                    val showDescription = sandbox.sandboxId != "-1"
                    result.push(RadioListItem(sandbox.name ?: "", sandbox.sandboxId ?: "", desc, icon, isDisabled, showDescription))
                    index++
                }
                return result
            }
            )
            val handleClose = fun(){
                emit("onClose")
            }
            val handleChange = fun(id: String){
                // The id is passed on just as the drawer reports it, with no check against
                // sandboxList here.
                emit("onSandboxChange", id)
            }
            return fun(): Any? {
                // The 8 and the trailing name list mark visible, title, list, current-value and
                // readonly as the props that change between renders; max-height and the two
                // handlers are left out of that list.
                return _cV(resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass), _uM("visible" to __ctx.visible, "title" to translate("Mobile.Sandbox.selectorTitle"), "list" to radioListItems.value, "current-value" to __ctx.currentSandboxId, "readonly" to __ctx.readonly, "max-height" to "40%", "onOnClose" to handleClose, "onOnChange" to handleChange), null, 8, _uA("visible", "title", "list", "current-value", "readonly"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the two events that handleClose and handleChange emit.
         */
        var emits: Map<String, Any?> = _uM("onClose" to null, "onSandboxChange" to null)
        /**
         * The sandboxList default is a factory, so each instance gets its own empty array rather
         * than a shared one.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "sandboxList" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<SandboxInfo> {
            return UTSArray()
        }
        ), "currentSandboxId" to _uM("type" to "String", "required" to false, "default" to ""), "isSandboxSwitchDisabled" to _uM("type" to "Boolean", "required" to false, "default" to false), "readonly" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "sandboxList",
            "currentSandboxId",
            "isSandboxSwitchDisabled",
            "readonly"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
