/*
 * Creates the uni-app Vue definition for GenPagesMineComponentsUpdateDialogUpdateDialog as a
 * "page" entry with an instance factory.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The first argument names the concrete class, the second builds its options and the third
 * constructs instances. setup later casts the public instance back to that same class.
 */
val GenPagesMineComponentsUpdateDialogUpdateDialogClass = CreateVueComponent(GenPagesMineComponentsUpdateDialogUpdateDialog::class, fun(): VueComponentOptions {
    // All options pass through without casts, unlike the dialog that casts inject and emits, so
    // these static members must already have the types VueComponentOptions expects.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineComponentsUpdateDialogUpdateDialog.inheritAttrs,
        inject = GenPagesMineComponentsUpdateDialogUpdateDialog.inject, props = GenPagesMineComponentsUpdateDialogUpdateDialog.props, propsNeedCastKeys = GenPagesMineComponentsUpdateDialogUpdateDialog.propsNeedCastKeys,
        emits = GenPagesMineComponentsUpdateDialogUpdateDialog.emits, components = GenPagesMineComponentsUpdateDialogUpdateDialog.components, styles = GenPagesMineComponentsUpdateDialogUpdateDialog.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineComponentsUpdateDialogUpdateDialog.setup(props as GenPagesMineComponentsUpdateDialogUpdateDialog) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsUpdateDialogUpdateDialog { return GenPagesMineComponentsUpdateDialogUpdateDialog(instance, renderer) })
