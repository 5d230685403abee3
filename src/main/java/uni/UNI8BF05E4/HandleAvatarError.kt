/*
 * A stateless handler that takes the SheetBuddy whose avatar failed and passes it to
 * genHandleAvatarErrorFn.
 */
package uni.UNI8BF05E4

/** Avatar load error handler. */
internal class HandleAvatarError: (GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) -> Unit {
  override fun invoke(buddy: GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) = GenComponentsAddBuddySheetAddBuddySheet.genHandleAvatarErrorFn(buddy)
}
