/*
 * Registers GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker with the uni-app Vue
 * runtime as a component. The options function copies the class's static inject, props, emits,
 * components and styles without any cast. The factory builds a picker for each
 * ComponentInternalInstance, and setup hands the typed instance to the class's static setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory keeps the two-argument signature CreateVueComponent takes, but only the internal
 * instance reaches the constructor, so renderer is dropped.
 */
val GenSubpackagesPagesAccountManagementLanguagePickerLanguagePickerClass = CreateVueComponent(GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker::class, fun(): VueComponentOptions {
    // The static members are read when the options function runs, not when the lambda is created.
    // setup's cast throws ClassCastException if the public instance is not this picker class.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.inject, props = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.emits, components = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.components, styles = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.setup(props as GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker { return GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker(instance) })
