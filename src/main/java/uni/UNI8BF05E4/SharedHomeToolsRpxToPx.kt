/*
 * Singleton function that passes an rpx value to the component's converter and returns its result.
 */
package uni.UNI8BF05E4

object SharedHomeToolsRpxToPx : (Number) -> Number {
    override fun invoke(rpx: Number): Number {
        return GenComponentsConversationInputConversationInput.sharedHomeToolsRpxToPx(rpx)
    }
}
