/*
 * Function object that hands a nullable string to gen_onBlockMathClick_fn and returns nothing.
 */
package uni.UNI8BF05E4

internal class SetupOnBlockMathClickRef: (String?) -> Unit {
    override fun invoke(p1: String?) {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_onBlockMathClick_fn(p1);
    }
}
