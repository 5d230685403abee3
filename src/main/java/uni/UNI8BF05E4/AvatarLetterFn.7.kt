/*
 * Stateless string-to-string function that passes each name straight to genAvatarLetterFn.
 */
package uni.UNI8BF05E4

internal class AvatarLetterFn: Function1<String,String> {
    override fun invoke(name: String): String = GenSubpackagesPagesImSearchImSearch.genAvatarLetterFn(name)
}
