/*
 * Passes each ImSpaceRow, with two function references and the renderedIconUrls set, to
 * GenPagesMessageMessageContent's handleSpaceIconLoaded function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import kotlin.reflect.KFunction

internal class SpaceIconLoadedHandler(private val markIconLoaded: KFunction<Unit>, private val renderedIconUrls: Set<String>, private val scheduleIconTableRefresh: KFunction<Unit>): (GenPagesMessageMessageContent.ImSpaceRow) -> Unit {
    /**
     * The same Set instance goes out on every call, so all rows handled by this object share one
     * set.
     */
    override fun invoke(row: GenPagesMessageMessageContent.ImSpaceRow) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleSpaceIconLoaded_fn`(markIconLoaded, renderedIconUrls, scheduleIconTableRefresh, row)
    }
}
