/*
 * Per-row callback that forwards an ImContactRow, two function references and the renderedIconUrls
 * set to a static helper; the set is passed by reference, not copied.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import kotlin.reflect.KFunction

internal class HandleContactAvatarLoaded(private val markIconLoaded: KFunction<Unit>, private val renderedIconUrls: Set<String>, private val scheduleIconTableRefresh: KFunction<Unit>): (GenPagesMessageMessageContent.ImContactRow) -> Unit {
    override fun invoke(it: GenPagesMessageMessageContent.ImContactRow) {
        GenPagesMessageMessageContent.setupLambda128HandleContactAvatarLoaded(this.markIconLoaded, this.renderedIconUrls, this.scheduleIconTableRefresh, it);
    }
}
