/*
 * Registers the credit-records class as a page. The options are built from its static members, and
 * each instance is created from the internal instance plus the renderer string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * CreateVueComponent ties the class reference to both lambdas. Setup relies on the public instance
 * it receives being this class and fails with ClassCastException otherwise.
 */
val GenSubpackagesPagesCreditRecordsCreditRecordsClass = CreateVueComponent(GenSubpackagesPagesCreditRecordsCreditRecords::class, fun(): VueComponentOptions {
    // type "page" marks this as a routed page rather than a component. The renderer may be null
    // and is passed through unchanged.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesCreditRecordsCreditRecords.inheritAttrs,
        inject = GenSubpackagesPagesCreditRecordsCreditRecords.inject, props = GenSubpackagesPagesCreditRecordsCreditRecords.props, propsNeedCastKeys = GenSubpackagesPagesCreditRecordsCreditRecords.propsNeedCastKeys,
        emits = GenSubpackagesPagesCreditRecordsCreditRecords.emits, components = GenSubpackagesPagesCreditRecordsCreditRecords.components, styles = GenSubpackagesPagesCreditRecordsCreditRecords.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesCreditRecordsCreditRecords.setup(props as GenSubpackagesPagesCreditRecordsCreditRecords) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesCreditRecordsCreditRecords { return GenSubpackagesPagesCreditRecordsCreditRecords(instance, renderer) })
