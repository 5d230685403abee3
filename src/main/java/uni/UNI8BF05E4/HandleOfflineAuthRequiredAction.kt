package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// Reference to the page setup's local gen_handleOfflineAuthRequired_fn; captures nothing.
internal object HandleOfflineAuthRequiredAction : (UTSJSONObject) -> Unit {
    /**
     * This is an object rather than a class: with no captured state, one shared instance suffices.
     */
    override fun invoke(auth: UTSJSONObject) {
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_handleOfflineAuthRequired_fn`(auth)
    }
}
