package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * A callable taking a load detail and forwarding it, with the component instance and platform
 * getter, to gen_handleAppWebViewLoad_fn.
 */
class HandleAppWebViewLoad(
        private val instance : ComponentInternalInstance,
        private val getAppPreviewPlatform : () -> String) : ( detail : Any) -> Unit {
    override fun invoke(p0: Any) {
        return gen_handleAppWebViewLoad_fn(instance, getAppPreviewPlatform, p0)
    }
}
