/*
 * Packages the display-name map and the accepted-contacts ref into an action that takes no
 * arguments; each call hands both to rebuildContactNameIndex and returns Unit.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

import kotlin.Unit

class SetupRebuildContactNameIndex(
    private val contactDisplayNameByUserId: Map<String, String>,
    private val acceptedContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>,
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_rebuildContactNameIndex_fn`(contactDisplayNameByUserId, acceptedContacts)
    }
}
