/*
 * Packages existing-member loading as a no-argument function that returns a promise, bound to the
 * group id, the id list Ref and a string reader.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenComponentsAddBuddySheetAddBuddySheetLoadExistingMembers (private val groupConvId: io.dcloud.uniapp.vue.Ref<String>, private val existingIds: io.dcloud.uniapp.vue.Ref<UTSArray<String>>, private val readString: KFunction<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The existingIds Ref is shared with the existing-member predicate, so both see the same
        // list.
        return GenComponentsAddBuddySheetAddBuddySheet.gen_loadExistingMembers_fn(groupConvId, existingIds, readString);
    }
}
