/*
 * Renders a terms-agreement row: a scaled-down checkbox followed by translated text with two
 * tappable links to the user and privacy agreements. The checked state is not stored here; the box
 * shows the modelValue prop and each toggle emits update:modelValue with the opposite value, so
 * the parent must bind the value back before anything changes. Setup builds the click handlers
 * once and returns a render function that reads the current props through the instance proxy on
 * every render. The companion also supplies the scoped style table and the prop and event
 * declarations the runtime reads.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Most entries map a class name to an ancestor-selector prefix and then to style properties, so a
 * rule applies only inside the listed ancestors.
 */
private typealias GenComponentsAgreementCheckboxAgreementCheckboxStyles = Map<String, Map<String, Map<String, Any>>>

private typealias GenComponentsAgreementCheckboxAgreementCheckboxPropsType = AgreementCheckboxProps

/**
 * Implementing the props interface lets the render function read modelValue and monochrome as
 * ordinary properties backed by the props map.
 */
open class GenComponentsAgreementCheckboxAgreementCheckbox : VueComponent, GenComponentsAgreementCheckboxAgreementCheckboxPropsType {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenComponentsAgreementCheckboxAgreementCheckbox): Any? {
            val props = __props
        
            // The non-null assertion throws if setup runs without an active component instance.
            val currentInstance = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                currentInstance.emit(event, *args)
            }
            // Reading props through the proxy inside the render function means each render sees
            // the current values, not the ones present at setup.
            var __ins = currentInstance.proxy as GenComponentsAgreementCheckboxAgreementCheckbox
            var __temp = currentInstance.renderCache
            val i18nParams = emptyI18nParams()
            // Every label and both link targets go through this wrapper, which passes empty i18n
            // params to the top-level translator.
            val t = fun(str: String): String {
                return t(str, i18nParams, "")
            }
            // The toggle sends the negation of the current prop, so modelValue false emits true,
            // and the box stays false until the parent writes true back.
            val handleAgreementToggle = fun() {
                emit("update:modelValue", !props.modelValue)
            }
            // The link target is itself a translation, so each locale can point at its own
            // agreement page.
            val handleOpenUserAgreement = fun() {
                handleExternalLink(t("Mobile.Auth.userAgreementLink"))
            }
            val handleOpenPrivacyAgreement = fun() {
                handleExternalLink(t("Mobile.Auth.privacyAgreementLink"))
            }
            return fun(): Any? {
                val _component_checkbox = resolveComponent("checkbox")
                // The checkbox and the prefix text both toggle, and the two links only open pages;
                // every click uses the stop modifier so taps do not reach handlers on ancestor
                // views.
                return _cE("view", _uM("class" to "checkbox-row"), _uA(
                    _cV(_component_checkbox, _uM(
                        "class" to "checkbox",
                        "color" to if (__ins.monochrome == true) "#111111" else "#5147ff",
                        "style" to _nS(_uM("transform" to "scale(0.7)")),
                        "iconColor" to "#fff",
                        "activeBackgroundColor" to if (__ins.monochrome != true) "#5147ff" else "#111111",
                        "value" to "agree",
                        "checked" to __ins.modelValue,
                        "onClick" to withModifiers(handleAgreementToggle, _uA("stop"))
                    ), null, 8, _uA("color", "style", "activeBackgroundColor", "checked")),
                    _cE("view", _uM("class" to "agreement-content"), _uA(
                        _cE("text", _uM(
                            "class" to "prefix",
                            "onClick" to withModifiers(handleAgreementToggle, _uA("stop"))
                        ), _tD(t("Mobile.Auth.agreementPrefix")), 1),
                        _cE("view", _uM("class" to "link-wrap"), _uA(
                            _cE("text", _uM(
                                "class" to "link",
                                "onClick" to withModifiers(handleOpenUserAgreement, _uA("stop"))
                            ), _tD(t("Mobile.Auth.serviceAgreement")), 1),
                            _cE("view", _uM("class" to "link-underline"))
                        )),
                        _cE("text", _uM("class" to "separator"), _tD(t("Mobile.Auth.agreementSeparator")), 1),
                        _cE("view", _uM("class" to "link-wrap"), _uA(
                            _cE("text", _uM(
                                "class" to "link",
                                "onClick" to withModifiers(handleOpenPrivacyAgreement, _uA("stop"))
                            ), _tD(t("Mobile.Auth.privacyAgreement")), 1),
                            _cE("view", _uM("class" to "link-underline"))
                        ))
                    ))
                ))
            }
        }
        ;
        // Built on first access from styles0 and reused afterwards.
        val styles: GenComponentsAgreementCheckboxAgreementCheckboxStyles by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: GenComponentsAgreementCheckboxAgreementCheckboxStyles
            get() {
                // A zero width with a zero flex basis lets the text block take only the space left
                // beside the non-shrinking checkbox and wrap inside it; the underline sits 2rpx
                // above the bottom of its relatively positioned link wrapper.
                return _uM(
                    "checkbox-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")),
                    "checkbox" to _uM(".checkbox-row " to _uM("flexShrink" to 0)),
                    "agreement-content" to _uM(".checkbox-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "fontSize" to "26rpx", "color" to "rgba(21,23,31,0.5)")),
                    "prefix" to _uM(".checkbox-row .agreement-content " to _uM("fontSize" to "26rpx", "color" to "rgba(21,23,31,0.5)")),
                    "separator" to _uM(".checkbox-row .agreement-content " to _uM("fontSize" to "26rpx", "color" to "rgba(21,23,31,0.5)")),
                    "link-wrap" to _uM(".checkbox-row .agreement-content " to _uM("position" to "relative")),
                    "link" to _uM(".checkbox-row .agreement-content .link-wrap " to _uM("fontSize" to "26rpx", "fontWeight" to 500, "color" to "rgba(21,23,31,0.5)")),
                    "link-underline" to _uM(".checkbox-row .agreement-content .link-wrap " to _uM("position" to "absolute", "left" to 0, "width" to "100%", "bottom" to "2rpx", "height" to "2rpx", "backgroundColor" to "rgba(21,23,31,0.3)"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // The only event this component declares is update:modelValue, and it carries the new
        // boolean.
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        // modelValue is a required Boolean defaulting to false; monochrome is optional, and a null
        // value renders the same as false because the render checks it against true.
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "required" to true, "default" to false), "monochrome" to _uM("type" to "Boolean", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "monochrome"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    
    /**
     * Reads cast the raw props entry to Boolean, and writes go straight into the props map.
     */
    private val modelValueDelegate = `$props`
    override var modelValue: Boolean
        get() = modelValueDelegate.get("modelValue") as Boolean
        set(value) { modelValueDelegate.put("modelValue", value) }
    
    private val monochromeDelegate = `$props`
    /**
     * Nullable because the prop is optional and has no default.
     */
    override var monochrome: Boolean?
        get() = monochromeDelegate.get("monochrome") as Boolean?
        set(value) { monochromeDelegate.put("monochrome", value) }
}
