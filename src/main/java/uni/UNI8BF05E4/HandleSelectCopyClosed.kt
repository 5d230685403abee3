/*
 * A no-argument callable that passes the selectCopyText Ref, not its current string, to
 * gen_handleSelectCopyClosed_fn whenever it is invoked.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** _handleSelectCopyClosed select-copy 关闭：转交 gen_handleSelectCopyClosed_fn */
internal class HandleSelectCopyClosed(
    private val selectCopyText: Ref<String>
): Function0<Unit> {
    override fun invoke() {
        return gen_handleSelectCopyClosed_fn(selectCopyText)
    }
}
