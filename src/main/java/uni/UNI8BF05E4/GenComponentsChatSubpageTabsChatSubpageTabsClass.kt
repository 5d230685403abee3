/*
 * Registers GenComponentsChatSubpageTabsChatSubpageTabs with the uni-app Vue runtime. The options
 * lambda builds VueComponentOptions from the class's static members and sends setup to the static
 * setup with the instance cast to the class. The factory lambda makes one object per
 * ComponentInternalInstance and ignores the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The setup bridge passes no setup context, so the static setup works only from the cast instance.
 */
val GenComponentsChatSubpageTabsChatSubpageTabsClass = CreateVueComponent(GenComponentsChatSubpageTabsChatSubpageTabs::class, fun(): VueComponentOptions {
    // Props and propsNeedCastKeys come from the same class, so both lists have to stay in step
    // there.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsChatSubpageTabsChatSubpageTabs.inheritAttrs,
        inject = GenComponentsChatSubpageTabsChatSubpageTabs.inject, props = GenComponentsChatSubpageTabsChatSubpageTabs.props, propsNeedCastKeys = GenComponentsChatSubpageTabsChatSubpageTabs.propsNeedCastKeys,
        emits = GenComponentsChatSubpageTabsChatSubpageTabs.emits, components = GenComponentsChatSubpageTabsChatSubpageTabs.components, styles = GenComponentsChatSubpageTabsChatSubpageTabs.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsChatSubpageTabsChatSubpageTabs.setup(props as GenComponentsChatSubpageTabsChatSubpageTabs) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsChatSubpageTabsChatSubpageTabs { return GenComponentsChatSubpageTabsChatSubpageTabs(instance) })
