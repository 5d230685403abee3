package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

val GenComponentsPagePreviewIframePagePreviewIframeClass = CreateVueComponent(GenComponentsPagePreviewIframePagePreviewIframe::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPagePreviewIframePagePreviewIframe.inheritAttrs,
        inject = GenComponentsPagePreviewIframePagePreviewIframe.inject, props = GenComponentsPagePreviewIframePagePreviewIframe.props, propsNeedCastKeys = GenComponentsPagePreviewIframePagePreviewIframe.propsNeedCastKeys,
        emits = GenComponentsPagePreviewIframePagePreviewIframe.emits, components = GenComponentsPagePreviewIframePagePreviewIframe.components, styles = GenComponentsPagePreviewIframePagePreviewIframe.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPagePreviewIframePagePreviewIframe.setup(props as GenComponentsPagePreviewIframePagePreviewIframe, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPagePreviewIframePagePreviewIframe { return GenComponentsPagePreviewIframePagePreviewIframe(instance) })
