/*
 * A no-argument callable that hands the selectedId Ref to gen_handleSheetClosed_fn each time it is
 * invoked.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** _handleSheetClosed 操作菜单关闭：转交 gen_handleSheetClosed_fn */
internal class HandleSheetClosed(
    private val selectedId: Ref<String>
): Function0<Unit> {
    override fun invoke() {
        return gen_handleSheetClosed_fn(selectedId)
    }
}
