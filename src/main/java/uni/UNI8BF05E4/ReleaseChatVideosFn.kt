/*
 * Wraps four video collections in a no-argument function that forwards them to
 * GenPagesMessageChat.releaseChatVideosFn, so a caller can trigger it without holding those
 * collections itself.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The parameter order in the descriptor string, Set, Map, Map, Set, matches the order in which
 * invoke forwards the fields.
 */
internal class ReleaseChatVideosFn(private val chatVideoUrls: Set<String>, private val chatVideoResolved: Map<String, String>, private val chatVideoRequests: Map<String, UTSPromise<String>>, private val videoRetryIds: Set<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_releaseChatVideos_fn", "setup\$lambda\$388\$gen_releaseChatVideos_fn(Lio/dcloud/uts/Set;Lio/dcloud/uts/Map;Lio/dcloud/uts/Map;Lio/dcloud/uts/Set;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.releaseChatVideosFn(this.chatVideoUrls, this.chatVideoResolved, this.chatVideoRequests, this.videoRetryIds)
    }
}
