/*
 * Registers GenSubpackagesPagesTemporarySessionTemporarySession with the uni-app Vue runtime as a
 * page, using the same three-part CreateVueComponent call as the other page registrations here.
 * Options come from the class's static members, and setup is forwarded to its static setup
 * function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The options function reads the static fields each time it is invoked, not when this property is
 * initialised. Any reassignment of those vars made before that call therefore shows up in the
 * options.
 */
val GenSubpackagesPagesTemporarySessionTemporarySessionClass = CreateVueComponent(GenSubpackagesPagesTemporarySessionTemporarySession::class, fun(): VueComponentOptions {
    // type is "page" here. The last argument forwards the renderer string, which the component
    // registrations in this package drop.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTemporarySessionTemporarySession.inheritAttrs,
        inject = GenSubpackagesPagesTemporarySessionTemporarySession.inject, props = GenSubpackagesPagesTemporarySessionTemporarySession.props, propsNeedCastKeys = GenSubpackagesPagesTemporarySessionTemporarySession.propsNeedCastKeys,
        emits = GenSubpackagesPagesTemporarySessionTemporarySession.emits, components = GenSubpackagesPagesTemporarySessionTemporarySession.components, styles = GenSubpackagesPagesTemporarySessionTemporarySession.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTemporarySessionTemporarySession.setup(props as GenSubpackagesPagesTemporarySessionTemporarySession) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTemporarySessionTemporarySession { return GenSubpackagesPagesTemporarySessionTemporarySession(instance, renderer) })
