/*
 * Registers the add-buddy sheet with the component system. CreateVueComponent receives the class,
 * an options factory that copies the companion's static settings, and a factory that wraps each
 * internal instance in a new sheet object. The setup adapter casts the public instance back to the
 * sheet class and passes the current setup context, which requires an active component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map

val GenComponentsAddBuddySheetAddBuddySheetClass = CreateVueComponent(GenComponentsAddBuddySheetAddBuddySheet::class, fun(): VueComponentOptions {
    // The name is left empty, so the component is known only by the references made to it.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAddBuddySheetAddBuddySheet.inheritAttrs,
        inject = GenComponentsAddBuddySheetAddBuddySheet.inject, props = GenComponentsAddBuddySheetAddBuddySheet.props, propsNeedCastKeys = GenComponentsAddBuddySheetAddBuddySheet.propsNeedCastKeys,
        emits = GenComponentsAddBuddySheetAddBuddySheet.emits, components = GenComponentsAddBuddySheetAddBuddySheet.components, styles = GenComponentsAddBuddySheetAddBuddySheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAddBuddySheetAddBuddySheet.setup(props as GenComponentsAddBuddySheetAddBuddySheet, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAddBuddySheetAddBuddySheet { return GenComponentsAddBuddySheetAddBuddySheet(instance) })
