package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

// Binds the captured setup state to the connecting-loading hider.
internal class HideConnectingLoading(private val connectingLoadingVisible: Ref.BooleanRef): Function0<Unit> {
    override fun invoke() {
        // The box itself is passed, so changing the flag affects every holder.
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_hideConnectingLoading_fn`(this.connectingLoadingVisible)
    }
}
