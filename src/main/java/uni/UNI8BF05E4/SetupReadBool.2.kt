package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/** Callable reference to the create-group setup's local readBool helper. */
internal object SetupReadBool : (UTSJSONObject, String) -> Boolean {
    /**
     * Holds no state, so this one object serves every readBool call.
     */
    override operator fun invoke(
        source: UTSJSONObject,
        key: String
    ): Boolean {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_readBool_fn`(source, key)
    }
}
