/*
 * Function object that hands a nullable string to gen_onListTokenClick_fn and returns nothing.
 */
package uni.UNI8BF05E4

internal class SetupOnListTokenClickRef: (String?) -> Unit {
    override fun invoke(p1: String?) {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_onListTokenClick_fn(p1);
    }
}
