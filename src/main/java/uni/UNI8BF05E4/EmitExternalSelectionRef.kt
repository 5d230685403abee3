package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// Function reference to the setup-local gen_emitExternalSelection_fn, bound to its captured values.
class EmitExternalSelectionRef(
    private val GLOBAL_SEARCH_SELECTION_EVENT: String,
    private val jumpNavigateBack: () -> Unit
) : (String, UTSJSONObject) -> Unit {
    /**
     * The event name and back-navigation callback are fixed at construction; each call supplies
     * only the key and payload.
     */
    override fun invoke(key: String, payload: UTSJSONObject) {
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_emitExternalSelection_fn`(GLOBAL_SEARCH_SELECTION_EVENT, jumpNavigateBack, key, payload)
    }
}
