package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/** Callable reference to the create-group setup's local readNumber helper. */
internal object SetupReadNumber : (UTSJSONObject, String, Number) -> Number {
    override operator fun invoke(
        source: UTSJSONObject,
        key: String,
        defaultValue: Number
    ): Number {
        // defaultValue passes through unchanged; the helper decides when it is returned.
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_readNumber_fn`(source, key, defaultValue)
    }
}
