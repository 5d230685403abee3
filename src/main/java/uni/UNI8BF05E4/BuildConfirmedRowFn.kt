/*
 * Callable that combines a nullable JSON body with an existing message row to yield a message row.
 * It forwards both, along with two reader function references, to a static helper, and a null body
 * is passed through as is.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class BuildConfirmedRowFn(
    private val readString: KFunction<String>,
    private val readNumber: KFunction<Number>
) : ((UTSJSONObject?, GenPagesMessageChat.ImMsgRow) -> GenPagesMessageChat.ImMsgRow) {
    override fun invoke(body: UTSJSONObject?, row: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_buildConfirmedRow_fn`(this.readString, this.readNumber, body, row)
}
