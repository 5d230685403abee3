/*
 * Exposes the shared payload normalizer as a stateless Function1 object that turns any input into
 * a UTSJSONObject.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object NormalizeSendPayload : Function1<Any, UTSJSONObject> {
    override operator fun invoke(input: Any): UTSJSONObject {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_normalizeSendPayload_fn`(input);
    }
}
