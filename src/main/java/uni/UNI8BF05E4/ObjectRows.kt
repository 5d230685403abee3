/*
 * A stateless Function1 object that forwards any input, including null, to the shared routine,
 * which returns an array of UTSJSONObject rows.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ObjectRows : Function1<Any?, UTSArray<UTSJSONObject>> {
    override operator fun invoke(input: Any?): UTSArray<UTSJSONObject> {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_objectRows_fn`(input);
    }
}
