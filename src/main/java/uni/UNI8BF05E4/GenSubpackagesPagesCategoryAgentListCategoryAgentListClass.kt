/*
 * Registers the category agent list page. The options callback copies the static inheritAttrs,
 * inject, props, cast keys, emits, components and styles of
 * GenSubpackagesPagesCategoryAgentListCategoryAgentList. It sends setup to that class's static
 * setup, casting the public instance to the class first. The second callback constructs the
 * instance from the internal instance and the renderer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenSubpackagesPagesCategoryAgentListCategoryAgentListClass = CreateVueComponent(GenSubpackagesPagesCategoryAgentListCategoryAgentList::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesCategoryAgentListCategoryAgentList.inheritAttrs,
        inject = GenSubpackagesPagesCategoryAgentListCategoryAgentList.inject, props = GenSubpackagesPagesCategoryAgentListCategoryAgentList.props, propsNeedCastKeys = GenSubpackagesPagesCategoryAgentListCategoryAgentList.propsNeedCastKeys,
        emits = GenSubpackagesPagesCategoryAgentListCategoryAgentList.emits, components = GenSubpackagesPagesCategoryAgentListCategoryAgentList.components, styles = GenSubpackagesPagesCategoryAgentListCategoryAgentList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesCategoryAgentListCategoryAgentList.setup(props as GenSubpackagesPagesCategoryAgentListCategoryAgentList) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesCategoryAgentListCategoryAgentList { return GenSubpackagesPagesCategoryAgentListCategoryAgentList(instance, renderer) })
