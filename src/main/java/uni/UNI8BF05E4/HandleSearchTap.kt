/*
 * A no-argument callable that passes the conversation id Ref to gen_handleSearchTap_fn each time
 * it is invoked.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** _handleSearchTap 搜索入口点击：转交 gen_handleSearchTap_fn */
internal class HandleSearchTap(
    private val convId: Ref<String>
): Function0<Unit> {
    override fun invoke() {
        return gen_handleSearchTap_fn(convId)
    }
}
