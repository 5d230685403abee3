/*
 * Turns a page function into a three-string callback that forwards the captured confirmModalRef
 * with the call's arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** Opens the confirm modal through the page's gen_openConfirmModal_fn. */
internal class OpenConfirmModalHandler(private val confirmModalRef: Ref<Any?>): Function3<String, String, String, Unit> {
    override fun invoke(title: String, content: String, url: String): Unit {
        // All three arguments are String, so passing them in the wrong order still compiles.
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_openConfirmModal_fn`(this.confirmModalRef, title, content, url);
    }
}
