/*
 * A singleton that passes any result, including null, to gen_responseRows_fn and returns that
 * UTSArray.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal object SetupResponseRows : (Any?) -> UTSArray<Any> {
    override fun invoke(result: Any?): UTSArray<Any> {
        return gen_responseRows_fn(result);
    }
}
