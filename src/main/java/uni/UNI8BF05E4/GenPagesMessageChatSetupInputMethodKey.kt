/*
 * Callback that hands the convId Ref to GenPagesMessageChat's inputMethodKey and returns its
 * String.
 */
package uni.UNI8BF05E4

internal class GenPagesMessageChatSetupInputMethodKey(private val convId: io.dcloud.uniapp.vue.Ref<String>): Function0<String> {
    override fun invoke(): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_inputMethodKey_fn`(convId);
    }
}
