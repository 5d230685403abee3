/*
 * Wraps a list of gradient strings as a function from letter to string, with genAvatarGradientFn
 * doing the mapping.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/** 头像渐变 */
internal class AvatarGradient(private val avatarGradients: UTSArray<String>): (String) -> String {
  override fun invoke(letter: String): String = GenComponentsAddBuddySheetAddBuddySheet.genAvatarGradientFn(avatarGradients, letter)
}
