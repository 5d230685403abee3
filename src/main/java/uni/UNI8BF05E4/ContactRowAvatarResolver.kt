/*
 * No-argument callback that holds the contactRows ref; every call hands that same ref to
 * genResolveContactRowAvatars.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ContactRowAvatarResolver(
    private val contactRows: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.ContactHit>>
) : () -> Unit {
    override fun invoke() {
        genResolveContactRowAvatars(contactRows)
    }
}
