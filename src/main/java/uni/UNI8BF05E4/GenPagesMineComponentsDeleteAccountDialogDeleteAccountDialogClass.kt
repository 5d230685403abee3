/*
 * Creates the uni-app Vue definition for
 * GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog, typed as a "page", and supplies a
 * factory that passes both instance and renderer to its constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialogClass = CreateVueComponent(GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog::class, fun(): VueComponentOptions {
    // Both inject and emits are cast here, and the casts check only the outer io.dcloud.uts.Map
    // class because type arguments are erased. A value that is not a Map throws ClassCastException
    // when this options function runs, while wrong nested types surface only later.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.inheritAttrs,
        inject = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.inject as Map<String, Map<String, Any?>>, props = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.props, propsNeedCastKeys = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.propsNeedCastKeys,
        emits = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.emits as Map<String, Any?>, components = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.components, styles = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.setup(props as GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog { return GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog(instance, renderer) })
