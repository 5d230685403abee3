/*
 * Registers GenSubpackagesComponentsMsgToolBarMsgToolBar with the uni-app Vue runtime as a
 * component. One function turns its static inject, props, emits, components and styles into
 * VueComponentOptions, and the other builds an instance for each ComponentInternalInstance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The factory ignores the renderer argument and calls the single-argument constructor.
 */
val GenSubpackagesComponentsMsgToolBarMsgToolBarClass = CreateVueComponent(GenSubpackagesComponentsMsgToolBarMsgToolBar::class, fun(): VueComponentOptions {
    // setup narrows the public instance to the toolbar class, so the static setup can use its
    // typed members, and a mismatched class throws ClassCastException.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsMsgToolBarMsgToolBar.inheritAttrs,
        inject = GenSubpackagesComponentsMsgToolBarMsgToolBar.inject, props = GenSubpackagesComponentsMsgToolBarMsgToolBar.props, propsNeedCastKeys = GenSubpackagesComponentsMsgToolBarMsgToolBar.propsNeedCastKeys,
        emits = GenSubpackagesComponentsMsgToolBarMsgToolBar.emits, components = GenSubpackagesComponentsMsgToolBarMsgToolBar.components, styles = GenSubpackagesComponentsMsgToolBarMsgToolBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsMsgToolBarMsgToolBar.setup(props as GenSubpackagesComponentsMsgToolBarMsgToolBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsMsgToolBarMsgToolBar { return GenSubpackagesComponentsMsgToolBarMsgToolBar(instance) })
