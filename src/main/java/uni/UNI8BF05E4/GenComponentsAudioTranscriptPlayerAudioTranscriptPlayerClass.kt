package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenComponentsAudioTranscriptPlayerAudioTranscriptPlayerClass = CreateVueComponent(GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.inheritAttrs,
        inject = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.inject, props = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.props, propsNeedCastKeys = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.propsNeedCastKeys,
        emits = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.emits, components = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.components, styles = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.setup(props as GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer { return GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer(instance) })
