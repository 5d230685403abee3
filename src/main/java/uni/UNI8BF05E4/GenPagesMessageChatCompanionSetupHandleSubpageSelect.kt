/*
 * Holds the conversation id ref, a library-tap function reference and the key-to-string function
 * t1, then forwards each selected subpage id to GenPagesMessageChat's select function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesMessageChatCompanionSetupHandleSubpageSelect(
    private val convId: Ref<String>,
    private val handleLibraryTap: KFunction<UTSPromise<Unit>>,
    private val t1: (key: String) -> String
): (String) -> Unit {
    override fun invoke(id: String) {
        GenPagesMessageChat.setupLambda388GenHandleSubpageSelectFn(this.convId, this.handleLibraryTap, this.t1, id)
    }
}
