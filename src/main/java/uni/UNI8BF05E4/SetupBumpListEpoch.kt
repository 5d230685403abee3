package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

// Bound reference to gen_bumpListEpoch_fn with the setup state it captures.
internal class SetupBumpListEpoch(
    private val listEpoch: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        // Shares setup's listEpoch Ref, so bumps reach every other reader of it.
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_bumpListEpoch_fn(listEpoch)
    }
}
