/*
 * Holds five captured pieces of search state and, on each call, passes them in a fixed order to
 * the static resetSearchIdle helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref as InternalRef

/** Callable reference to the create-group setup's local resetSearchIdle helper, bound to the search state. */
internal class SetupResetSearchIdle(
    private val searchDebounceTimer: InternalRef.ObjectRef<Number>,
    private val searchSeq: InternalRef.ObjectRef<Number>,
    private val searchState: Ref<String>,
    private val searchDegraded: Ref<Boolean>,
    private val searchMembers: Ref<UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>>
) : () -> Unit {
    override operator fun invoke() {
        // The ObjectRef boxes are shared holders, so any timer or sequence change the helper makes
        // is seen by the setup.
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_resetSearchIdle_fn`(searchDebounceTimer, searchSeq, searchState, searchDegraded, searchMembers)
    }
}
