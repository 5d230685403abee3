/*
 * Carries a string-to-string transform and the promise-returning performRenameSubmit; each
 * invocation passes both, with the incoming JSON event, straight to a static setup routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleConvRename(private val transform: (source: String) -> String, private val performRenameSubmit: KFunction<UTSPromise<Unit>>): (UTSJSONObject) -> Unit {
    override fun invoke(event: UTSJSONObject) {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleConvRename(this.transform, this.performRenameSubmit, event)
    }
}
