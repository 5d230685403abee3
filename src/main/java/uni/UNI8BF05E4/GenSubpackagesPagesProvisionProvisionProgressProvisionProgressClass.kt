/*
 * Registers the provision progress page. The class, an options builder reading the companion's
 * fields, and an instance factory that passes the renderer along are all given to
 * CreateVueComponent.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * Typed as a page, so its constructor takes the renderer string as well as the internal instance.
 */
val GenSubpackagesPagesProvisionProvisionProgressProvisionProgressClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionProgressProvisionProgress::class, fun(): VueComponentOptions {
    // Only styles is cast, and the nested key and value types are not checked at runtime. setup
    // casts the public instance to this class and fails with ClassCastException for any other
    // class.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.inject, props = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.emits, components = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.components, styles = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.setup(props as GenSubpackagesPagesProvisionProvisionProgressProvisionProgress) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionProgressProvisionProgress { return GenSubpackagesPagesProvisionProvisionProgressProvisionProgress(instance, renderer) })
