/*
 * Registers the contact list pane with the uni-app Vue runtime by pairing its class with an
 * options builder and an instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map

val GenPagesMessageComponentsContactListPaneClass = CreateVueComponent(GenPagesMessageComponentsContactListPane::class, fun(): VueComponentOptions {
    // Options are copied from the pane's companion fields, with inject cast to the nested map
    // type. setup casts the public instance to the pane class and passes the current instance's
    // setup context, so it has to run while that instance is being set up or the !! assertion
    // throws.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsContactListPane.inheritAttrs,
        inject = GenPagesMessageComponentsContactListPane.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageComponentsContactListPane.props, propsNeedCastKeys = GenPagesMessageComponentsContactListPane.propsNeedCastKeys,
        emits = GenPagesMessageComponentsContactListPane.emits, components = GenPagesMessageComponentsContactListPane.components, styles = GenPagesMessageComponentsContactListPane.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsContactListPane.setup(props as GenPagesMessageComponentsContactListPane, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsContactListPane { return GenPagesMessageComponentsContactListPane(instance) })
