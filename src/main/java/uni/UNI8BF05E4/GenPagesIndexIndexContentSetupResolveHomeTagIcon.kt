/*
 * A stateless singleton that asynchronously maps a model id string to a string through
 * gen_resolveHomeTagIcon_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

internal object GenPagesIndexIndexContentSetupResolveHomeTagIcon : (String) -> UTSPromise<String> {
    override fun invoke(modelIdValue: String): UTSPromise<String> {
        return GenPagesIndexIndexContent.gen_resolveHomeTagIcon_fn(modelIdValue)
    }
}
