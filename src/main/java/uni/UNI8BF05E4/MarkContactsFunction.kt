/*
 * Callable that takes an array of GmMember rows and returns the UTSPromise from a static page
 * function, which also receives the captured readString reference.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

internal class MarkContactsFunction (private val readString: KFunction<String>): Function1<UTSArray<GmMember>, UTSPromise<Unit>> {
    override fun invoke(rawRows: UTSArray<GmMember>): UTSPromise<Unit> {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_markContacts_fn`(readString, rawRows)
    }
}
