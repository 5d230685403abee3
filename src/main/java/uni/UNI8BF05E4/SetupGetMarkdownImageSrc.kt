/*
 * Wraps the markdown image source lookup as a function object that forwards each item as is.
 */
package uni.UNI8BF05E4

internal object SetupGetMarkdownImageSrc : Function1<UniAiMarkdownElItem, String> {

    override fun invoke(item: UniAiMarkdownElItem): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenGetMarkdownImageSrc(item)
    }
}
