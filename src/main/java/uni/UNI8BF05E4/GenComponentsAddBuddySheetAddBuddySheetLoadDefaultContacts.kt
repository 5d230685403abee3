/*
 * Packages default-contact loading as a no-argument function that returns a promise. It carries
 * the reactive lists for users and agents, a state string, the group id and the helper functions
 * that read contact fields.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * defaultLoading is a plain boolean box, not reactive, so changing it does not trigger a redraw;
 * the lists and state are the reactive Ref type imported above.
 */
class GenComponentsAddBuddySheetAddBuddySheetLoadDefaultContacts (private val defaultLoading: kotlin.jvm.internal.Ref.BooleanRef, private val defaultUsers: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>, private val defaultAgents: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>, private val defaultState: Ref<String>, private val groupConvId: io.dcloud.uniapp.vue.Ref<String>, private val resolveDefaultAvatars: KFunction<Unit>, private val readNumber: KFunction<Number>, private val readContactRow: KFunction<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // All eight captured values go through in the order the static function expects.
        return GenComponentsAddBuddySheetAddBuddySheet.gen_loadDefaultContacts_fn(defaultLoading, defaultUsers, defaultAgents, defaultState, groupConvId, resolveDefaultAvatars, readNumber, readContactRow);
    }
}
