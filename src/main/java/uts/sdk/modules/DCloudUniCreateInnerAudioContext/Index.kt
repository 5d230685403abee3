/*
 * Defines the inner-audio entry points: a table from numeric error codes to short messages under
 * one error subject, a factory that returns a new AudioPlayer as an InnerAudioContext, and
 * setInnerAudioOption. That option call pushes the mixing and speaker flags into the shared
 * AudioFocusHelper, then fires success and complete.
 */
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import io.dcloud.uts._uO

val CreateInnerAudioUniErrorSubject = "uni-createInnerAudioContext"
val CreateInnerAudioContextUniErrors = Map<Number, String>(
    _uA(
        _uA(
            1107601,
            "system error."
        ),
        _uA(
            1107602,
            "network error."
        ),
        _uA(
            1107603,
            "file error."
        ),
        _uA(
            1107604,
            "format error."
        ),
        _uA(
            1107605,
            "unknown error."
        ),
        _uA(
            1107609,
            "empty src."
        )
    )
)

val createInnerAudioContext = {
    AudioPlayer() as InnerAudioContext
}
val setInnerAudioOption = fun(options: SetInnerAudioOptionOptions) {
    // A null flag counts as true, so options with mixWithOther null and speakerOn false turn
    // mixing on and the speaker off.
    val mixWithOtherValue = if (options.mixWithOther == null) true else options.mixWithOther as Boolean
    val speakerOnValue = if (options.speakerOn == null) true else options.speakerOn as Boolean
    // Throws if no app context is available; both setters go through getInstance with the same
    // context.
    AudioFocusHelper.getInstance(UTSAndroid.getAppContext()!!).setMixWithOther(mixWithOtherValue)
    AudioFocusHelper.getInstance(UTSAndroid.getAppContext()!!).setSpeakerOn(speakerOnValue)
    var successRes = SetInnerAudioOptionSuccess()
    if (options != null) {
        options.success?.invoke(successRes)
    }
    if (options != null) {
        // Complete gets an empty object after success; no fail callback is ever invoked here.
        options.complete?.invoke(_uO())
    }
}
