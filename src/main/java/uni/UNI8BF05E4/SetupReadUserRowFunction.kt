/*
 * Turns one user JSON row into a SheetBuddy. It forwards the stored string-reading function and
 * the row to the static setup helper and returns that result unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupReadUserRowFunction(
    private val readString: KFunction<String>
) : Function1<UTSJSONObject, GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy> {
    override fun invoke(row: UTSJSONObject): GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy {
        return GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_readUserRow_fn`(readString, row);
    }
}
