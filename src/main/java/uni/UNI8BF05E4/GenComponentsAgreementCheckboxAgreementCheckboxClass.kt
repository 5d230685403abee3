/*
 * Registers GenComponentsAgreementCheckboxAgreementCheckbox with the uni-app Vue runtime. The
 * options lambda copies the class's static option members and routes setup to the class's static
 * setup. The factory lambda wraps each ComponentInternalInstance in a new instance of the class
 * and ignores the renderer string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The setup bridge casts the runtime's public instance to the concrete class before calling the
 * static setup; an instance not made by the factory below would fail that cast.
 */
val GenComponentsAgreementCheckboxAgreementCheckboxClass = CreateVueComponent(GenComponentsAgreementCheckboxAgreementCheckbox::class, fun(): VueComponentOptions {
    // Styles are cast to the nested map type VueComponentOptions takes. The generic arguments are
    // not checked at runtime, so the class's styles must already have that shape.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgreementCheckboxAgreementCheckbox.inheritAttrs,
        inject = GenComponentsAgreementCheckboxAgreementCheckbox.inject, props = GenComponentsAgreementCheckboxAgreementCheckbox.props, propsNeedCastKeys = GenComponentsAgreementCheckboxAgreementCheckbox.propsNeedCastKeys,
        emits = GenComponentsAgreementCheckboxAgreementCheckbox.emits, components = GenComponentsAgreementCheckboxAgreementCheckbox.components, styles = GenComponentsAgreementCheckboxAgreementCheckbox.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAgreementCheckboxAgreementCheckbox.setup(props as GenComponentsAgreementCheckboxAgreementCheckbox) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgreementCheckboxAgreementCheckbox { return GenComponentsAgreementCheckboxAgreementCheckbox(instance) })
