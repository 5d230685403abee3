/*
 * Holds a visibility Ref, the active tab Ref and four function references, two returning Unit and
 * two returning UTSPromise<Unit>. Each call forwards all of them to a static function and returns
 * its promise. The references are passed on as KFunction values and are never called here.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class RefreshCurrentTabFunction(private val pageVisible: Ref<Boolean>, private val activeTab: Ref<String>, private val scrollToTopRecent: KFunction<Unit>, private val refreshRecent: KFunction<UTSPromise<Unit>>, private val scrollToTopConv: KFunction<Unit>, private val refreshHistory: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_refreshCurrentTab_fn`(this.pageVisible, this.activeTab, this.scrollToTopRecent, this.refreshRecent, this.scrollToTopConv, this.refreshHistory)
    }
}
