package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

// TtsWebSocketPlayer sets an audio context's src and volume through setter calls.
fun InnerAudioContext.setSrc(src: String) {
    this.src = src
}

fun InnerAudioContext.setVolume(volume: Number) {
    this.volume = volume
}
