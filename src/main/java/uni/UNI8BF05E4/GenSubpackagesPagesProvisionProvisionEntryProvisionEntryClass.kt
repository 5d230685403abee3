/*
 * Makes the provision entry page known to the Vue runtime through CreateVueComponent, taking its
 * options from the companion and building instances with both constructor arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

/**
 * The instance factory passes the internal instance and renderer straight to the page constructor.
 */
val GenSubpackagesPagesProvisionProvisionEntryProvisionEntryClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionEntryProvisionEntry::class, fun(): VueComponentOptions {
    // styles is cast to a three-level map. As with any generic cast, only the outermost Map type
    // is checked at runtime.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.inject, props = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.emits, components = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.components, styles = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.setup(props as GenSubpackagesPagesProvisionProvisionEntryProvisionEntry) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionEntryProvisionEntry { return GenSubpackagesPagesProvisionProvisionEntryProvisionEntry(instance, renderer) })
