/*
 * Bundles eight image and avatar collections into a no-argument function object whose invoke
 * passes them to GenPagesMessageChat.releaseChatImagesFn in constructor order. The fields hold the
 * same Set and Map instances given to the constructor, so whatever that method does to them is
 * seen by every other holder of those instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity 0 given to FunctionReferenceImpl matches Function0<Unit>; the name and descriptor
 * strings are reflection metadata and do not change what invoke calls.
 */
internal class ReleaseChatImagesFn(private val chatImageUrls: Set<String>, private val chatImageRequests: Map<String, UTSPromise<String>>, private val chatImageAkOrigins: Map<String, String>, private val chatImageAkRetried: Set<String>, private val avatarBlobUrls: Set<String>, private val avatarDisplayCache: Map<String, String>, private val avatarAttemptedUrls: Set<String>, private val avatarRequests: Set<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_releaseChatImages_fn", "setup\$lambda\$388\$gen_releaseChatImages_fn(Lio/dcloud/uts/Set;Lio/dcloud/uts/Map;Lio/dcloud/uts/Map;Lio/dcloud/uts/Set;Lio/dcloud/uts/Set;Lio/dcloud/uts/Map;Lio/dcloud/uts/Set;Lio/dcloud/uts/Set;)V", 0), Function0<Unit> {
    override fun invoke() {
        // Each call reads the fields again, so repeated calls work on the same live collections,
        // not on copies taken at construction.
        return GenPagesMessageChat.releaseChatImagesFn(this.chatImageUrls, this.chatImageRequests, this.chatImageAkOrigins, this.chatImageAkRetried, this.avatarBlobUrls, this.avatarDisplayCache, this.avatarAttemptedUrls, this.avatarRequests)
    }
}
