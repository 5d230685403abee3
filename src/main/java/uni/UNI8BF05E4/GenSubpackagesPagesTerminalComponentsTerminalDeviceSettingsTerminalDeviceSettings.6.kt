package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open class PushChannel {
        open var key: String = ""
        open var label: String = ""
        /**
         * Has no default, so it is always set through the constructor.
         */
        open var enabled: Boolean
        constructor(key: String, label: String, enabled: Boolean){
            this.key = key
            this.label = label
            this.enabled = enabled
        }
    }
    open class MonitorContent {
        open var id: Number = 0
        open var title: String = ""
        open var keywords: UTSArray<String> = UTSArray<String>()
        open var keywordsText: String = ""
        open var enabled: Boolean
        /**
         * Both keyword forms are stored exactly as passed; nothing here derives one from the other
         * or checks that they match.
         */
        constructor(id: Number, title: String, keywords: UTSArray<String>, keywordsText: String, enabled: Boolean){
            this.id = id
            this.title = title
            this.keywords = keywords
            this.keywordsText = keywordsText
            this.enabled = enabled
        }
    }
    open class TtsVoiceOption {
        open var voiceId: String = ""
        open var name: String = ""
        open var previewUrl: String = ""
        constructor(voiceId: String, name: String, previewUrl: String){
            this.voiceId = voiceId
            this.name = name
            this.previewUrl = previewUrl
        }
    }
    companion object {
        /**
         * With inheritAttrs false, Vue does not apply attributes given to this component, but not
         * declared as props, to its root element.
         */
        var inheritAttrs = false
        /**
         * These tables start empty, so this class itself registers no injections, emits, props or
         * child components.
         */
        var inject: Map<String, Map<String, Any>> = Map<String, Map<String, Any>>()
        var emits: Map<String, Any> = Map<String, Any>()
        var props: Map<String, Map<String, Any>> = Map<String, Map<String, Any>>()
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = Map<String, CreateVueComponent>()
    }
}
