/*
 * A stateless singleton that turns any response value into a UTSJSONObject through
 * gen_resObject_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GenPagesIndexIndexContentSetupResObject : (Any?) -> UTSJSONObject {
    override fun invoke(resData: Any?): UTSJSONObject {
        return GenPagesIndexIndexContent.gen_resObject_fn(resData)
    }
}
