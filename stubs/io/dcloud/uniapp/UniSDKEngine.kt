// Stand-in for uni-app x's UniSDKEngine: keeps the custom element classes that modules register by tag.
package io.dcloud.uniapp

object UniSDKEngine {
    private val components = HashMap<String, Pair<Class<*>, Class<*>>>()

    init {
        // The host's own elements (BuildConfig.UTSEasyCom names these registers).
        uts.sdk.modules.DCloudUniWebView.UniWebViewExtApiComponentsRegister.register()
        uts.sdk.modules.DCloudUniVideo.UniVideoExtApiComponentsRegister.register()
    }

    fun registerUniComponent(name: String, componentClass: Class<*>, elementClass: Class<*>) {
        components[name.lowercase()] = Pair(componentClass, elementClass)
    }

    // The element class registered for a tag ("web-view", "video", "uni-editor-element"), if any.
    fun elementClassFor(tagName: String): Class<*>? = components[tagName.lowercase()]?.second

    fun componentClassFor(tagName: String): Class<*>? = components[tagName.lowercase()]?.first
}
