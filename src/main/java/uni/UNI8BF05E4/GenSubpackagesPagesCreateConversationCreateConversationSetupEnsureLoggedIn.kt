/*
 * Keeps the asynchronous hasToken check and hands it to setupLambda9_gen_ensureLoggedIn_fn on each
 * call, returning that Boolean promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

class GenSubpackagesPagesCreateConversationCreateConversationSetupEnsureLoggedIn(private val hasToken: () -> UTSPromise<Boolean>): () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
        return GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_ensureLoggedIn_fn(this.hasToken)
    }
}
