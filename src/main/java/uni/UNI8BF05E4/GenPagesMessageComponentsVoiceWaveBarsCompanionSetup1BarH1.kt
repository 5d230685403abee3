/*
 * Binds the base-height array and the props, so the render function can call barH(index, tick)
 * with two numbers.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class GenPagesMessageComponentsVoiceWaveBarsCompanionSetup1BarH1(private val voiceBarBase: UTSArray<Number>, private val props: GenPagesMessageComponentsVoiceWaveBars):
    Function2<Number, Number, Number> {
    override fun invoke(p1: Number, p2: Number): Number {
        return GenPagesMessageComponentsVoiceWaveBars.setupLambda5GenBarHFn(voiceBarBase, props, p1, p2);
    }
}
