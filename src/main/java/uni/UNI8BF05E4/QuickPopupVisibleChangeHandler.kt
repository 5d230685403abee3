/*
 * Relays each visibility flag, together with the captured homeQuickPopupVisible ref, to the page
 * handler and returns nothing.
 */
package uni.UNI8BF05E4

internal class QuickPopupVisibleChangeHandler(
    private val homeQuickPopupVisible: io.dcloud.uniapp.vue.Ref<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        GenPagesIndexIndexContent.setupGenHandleQuickPopupVisibleChangeFn(homeQuickPopupVisible, visible)
    }
}
