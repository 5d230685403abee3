/*
 * Registers a component with the Vue runtime, casting its inject field to the nested uts Map type
 * that VueComponentOptions expects, while the other options pass through unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The factory returns a new object for each ComponentInternalInstance, and setup later casts that
 * same object back to this class.
 */
val GenComponentsDirectionalPagerDirectionalPagerClass = CreateVueComponent(GenComponentsDirectionalPagerDirectionalPager::class, fun(): VueComponentOptions {
    // Only inject is cast; because of erasure the cast verifies just the outer Map type, so a
    // badly shaped inner value surfaces when the runtime reads it and not at this line.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsDirectionalPagerDirectionalPager.inheritAttrs,
        inject = GenComponentsDirectionalPagerDirectionalPager.inject as Map<String, Map<String, Any?>>, props = GenComponentsDirectionalPagerDirectionalPager.props, propsNeedCastKeys = GenComponentsDirectionalPagerDirectionalPager.propsNeedCastKeys,
        emits = GenComponentsDirectionalPagerDirectionalPager.emits, components = GenComponentsDirectionalPagerDirectionalPager.components, styles = GenComponentsDirectionalPagerDirectionalPager.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsDirectionalPagerDirectionalPager.setup(props as GenComponentsDirectionalPagerDirectionalPager) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsDirectionalPagerDirectionalPager { return GenComponentsDirectionalPagerDirectionalPager(instance) })
