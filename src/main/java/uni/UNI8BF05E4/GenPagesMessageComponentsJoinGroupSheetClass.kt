/*
 * Registers the join-group sheet with the uni-app Vue runtime, using an options builder and an
 * instance factory for GenPagesMessageComponentsJoinGroupSheet.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map

val GenPagesMessageComponentsJoinGroupSheetClass = CreateVueComponent(GenPagesMessageComponentsJoinGroupSheet::class, fun(): VueComponentOptions {
    // Every option is read from the sheet's companion object, with inject cast to the nested map
    // type. setup receives the public instance cast to the sheet class and the setup context of
    // the current instance, which must exist or the !! assertion throws.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsJoinGroupSheet.inheritAttrs,
        inject = GenPagesMessageComponentsJoinGroupSheet.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageComponentsJoinGroupSheet.props, propsNeedCastKeys = GenPagesMessageComponentsJoinGroupSheet.propsNeedCastKeys,
        emits = GenPagesMessageComponentsJoinGroupSheet.emits, components = GenPagesMessageComponentsJoinGroupSheet.components, styles = GenPagesMessageComponentsJoinGroupSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsJoinGroupSheet.setup(props as GenPagesMessageComponentsJoinGroupSheet, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsJoinGroupSheet { return GenPagesMessageComponentsJoinGroupSheet(instance) })
