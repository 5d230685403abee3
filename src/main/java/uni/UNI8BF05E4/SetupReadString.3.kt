package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/** Callable reference to the create-group setup's local readString helper. */
internal object SetupReadString : (UTSJSONObject, String) -> String {
    override operator fun invoke(
        source: UTSJSONObject,
        key: String
    ): String {
        // Stateless; both arguments go straight to the helper in the same order.
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_readString_fn`(source, key)
    }
}
