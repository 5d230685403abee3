/*
 * Binds the shared timer box, so both the watch and the unmount hook can stop the interval.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class GenPagesMessageComponentsVoiceWaveBarsCompanionSetup1StopTick1(private val tickTimer: Ref.ObjectRef<Number>):
    Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageComponentsVoiceWaveBars.setupLambda5GenStopTickFn(tickTimer);
    }
}
