/*
 * A stateless function object that passes each letter straight to genAvatarLetterFn.
 */
package uni.UNI8BF05E4

/** 头像文字 */
internal class AvatarLetter: (String) -> String {
  override fun invoke(letter: String): String = GenComponentsAddBuddySheetAddBuddySheet.genAvatarLetterFn(letter)
}
