/*
 * Forwards each chosen space id, together with the selectedSpaceId ref, to the page handler.
 */
package uni.UNI8BF05E4

internal class SpaceSelectHandler(
    private val selectedSpaceId: io.dcloud.uniapp.vue.Ref<Number>
) : (Number) -> Unit {
    override fun invoke(payload: Number) {
        GenPagesIndexIndexContent.setupGenHandleSpaceSelectFn(selectedSpaceId, payload)
    }
}
