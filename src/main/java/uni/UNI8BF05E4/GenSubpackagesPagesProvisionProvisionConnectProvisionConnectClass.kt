/*
 * Registers the provision connect page. CreateVueComponent receives the page class, an options
 * function built entirely from companion values, and a factory that constructs the page from the
 * internal instance and renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The renderer argument is handed to the constructor rather than dropped.
 */
val GenSubpackagesPagesProvisionProvisionConnectProvisionConnectClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionConnectProvisionConnect::class, fun(): VueComponentOptions {
    // No option needs a cast here. setup still downcasts the public instance to this page class
    // and returns the companion setup's result.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.inject, props = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.emits, components = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.components, styles = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.setup(props as GenSubpackagesPagesProvisionProvisionConnectProvisionConnect) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionConnectProvisionConnect { return GenSubpackagesPagesProvisionProvisionConnectProvisionConnect(instance, renderer) })
