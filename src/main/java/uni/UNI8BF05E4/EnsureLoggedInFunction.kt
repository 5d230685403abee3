/*
 * Turns a captured token check into a callable that yields a boolean promise from
 * gen_ensureLoggedIn_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

class EnsureLoggedInFunction(
    private val hasToken: () -> UTSPromise<Boolean>
) : () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
        return gen_ensureLoggedIn_fn(hasToken)
    }
}
