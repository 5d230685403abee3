/*
 * Binds the shared timer box and the tick ref, so the watch can start the interval by calling
 * startTick().
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class GenPagesMessageComponentsVoiceWaveBarsCompanionSetup1StartTick1(private val tickTimer: Ref.ObjectRef<Number>, private val tick: io.dcloud.uniapp.vue.Ref<Number>):
    Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageComponentsVoiceWaveBars.setupLambda5GenStartTickFn(tickTimer, tick);
    }
}
