/*
 * Builds one KindTab from a key and label by forwarding both, with the held translator, to the
 * page's tab helper.
 */
package uni.UNI8BF05E4

internal class MakeKindTabFn(
    private val translate: (String) -> String
) : (String, String) -> GenSubpackagesPagesImChatSearchImChatSearch.KindTab {
    override fun invoke(key: String, label: String): GenSubpackagesPagesImChatSearchImChatSearch.KindTab {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenMakeKindTabFn(translate, key, label)
    }
}
