/*
 * Registers the add-menu drawer with the uni-app Vue runtime. CreateVueComponent is given the
 * component class, a function that builds its options from the class's companion fields, and a
 * factory that wraps each internal instance in a new GenPagesMessageComponentsAddMenuDrawer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map

val GenPagesMessageComponentsAddMenuDrawerClass = CreateVueComponent(GenPagesMessageComponentsAddMenuDrawer::class, fun(): VueComponentOptions {
    // Every option comes from the companion object, with inject cast to the nested map type the
    // options expect. setup casts the public instance to the drawer class and takes the setup
    // context from getCurrentInstance(), whose !! assertion throws if no instance is being set up.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsAddMenuDrawer.inheritAttrs,
        inject = GenPagesMessageComponentsAddMenuDrawer.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageComponentsAddMenuDrawer.props, propsNeedCastKeys = GenPagesMessageComponentsAddMenuDrawer.propsNeedCastKeys,
        emits = GenPagesMessageComponentsAddMenuDrawer.emits, components = GenPagesMessageComponentsAddMenuDrawer.components, styles = GenPagesMessageComponentsAddMenuDrawer.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsAddMenuDrawer.setup(props as GenPagesMessageComponentsAddMenuDrawer, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsAddMenuDrawer { return GenPagesMessageComponentsAddMenuDrawer(instance) })
