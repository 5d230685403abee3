/*
 * Registers a component with the Vue runtime: the runtime calls the builder for options, calls the
 * factory for instances, and calls setup, which forwards into the class's static setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The renderer argument is ignored, so the factory builds every instance from the
 * ComponentInternalInstance alone.
 */
val GenComponentsOfflineH5ContainerOfflineH5ContainerClass = CreateVueComponent(GenComponentsOfflineH5ContainerOfflineH5Container::class, fun(): VueComponentOptions {
    // All options are forwarded without casts; setup narrows the public instance to this class,
    // which throws ClassCastException if it receives an object that the factory did not create.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsOfflineH5ContainerOfflineH5Container.inheritAttrs,
        inject = GenComponentsOfflineH5ContainerOfflineH5Container.inject, props = GenComponentsOfflineH5ContainerOfflineH5Container.props, propsNeedCastKeys = GenComponentsOfflineH5ContainerOfflineH5Container.propsNeedCastKeys,
        emits = GenComponentsOfflineH5ContainerOfflineH5Container.emits, components = GenComponentsOfflineH5ContainerOfflineH5Container.components, styles = GenComponentsOfflineH5ContainerOfflineH5Container.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsOfflineH5ContainerOfflineH5Container.setup(props as GenComponentsOfflineH5ContainerOfflineH5Container) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsOfflineH5ContainerOfflineH5Container { return GenComponentsOfflineH5ContainerOfflineH5Container(instance) })
