package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.Unit
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_handleExpertSelect_fn, bound to its captured value.
class HandleExpertSelectRef(
    private val emitExternalSelection: KFunction<Unit>
) : (UTSJSONObject) -> Unit {
    /**
     * The emitter is fixed at construction, so every selection goes through that same captured
     * emitter.
     */
    override fun invoke(payload: UTSJSONObject) {
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_handleExpertSelect_fn`(emitExternalSelection, payload)
    }
}
