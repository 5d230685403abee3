/*
 * Captures the contact-id state and forwards it to the page's loadContactIds helper, returning its
 * UTSPromise. contactIdsLoading is a plain Kotlin BooleanRef rather than a reactive Ref, but it is
 * still shared by reference, so any change to it is seen by every holder. The same Set instance is
 * handed over on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class LoadContactIdsFunction(
    private val contactIdsLoading: BooleanRef,
    private val contactIdsLoaded: Ref<Boolean>,
    private val contactUserIds: Set<String>,
    private val contactIdsTruncated: Ref<Boolean>,
    private val readBool: KFunction<Boolean>,
    private val readString: KFunction<String>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_loadContactIds_fn`(
            contactIdsLoading,
            contactIdsLoaded,
            contactUserIds,
            contactIdsTruncated,
            readBool,
            readString
        )
    }
}
