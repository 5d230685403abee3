/*
 * Binds two function references into a no-argument callable whose invoke forwards them, in
 * constructor order, to GenPagesMessageChat.setupLambda388GenHandleExpandVoiceTapFn. It holds no
 * other state.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SetupHandleExpandVoiceTap : () -> Unit {
    private val closeExpandSheet: KFunction<Unit>
    private val toggleVoiceMode: KFunction<Unit>

    constructor(closeExpandSheet: KFunction<Unit>, toggleVoiceMode: KFunction<Unit>): super() {
        this.closeExpandSheet = closeExpandSheet
        this.toggleVoiceMode = toggleVoiceMode
    }

    override fun invoke() {
        GenPagesMessageChat.setupLambda388GenHandleExpandVoiceTapFn(this.closeExpandSheet, this.toggleVoiceMode)
    }
}
