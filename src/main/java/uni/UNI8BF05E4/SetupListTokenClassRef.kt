/*
 * Function object that forwards a nullable string to gen_listTokenClass_fn and returns its string.
 */
package uni.UNI8BF05E4

internal class SetupListTokenClassRef: (String?) -> String {
    override fun invoke(p1: String?): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_listTokenClass_fn(p1);
    }
}
