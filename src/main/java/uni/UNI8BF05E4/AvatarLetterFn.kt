/*
 * Stateless singleton that maps a name string to another string through a static helper.
 */
package uni.UNI8BF05E4

internal object AvatarLetterFn : ((String) -> String) {
    override fun invoke(name: String) = GenPagesMessageChat.`setup$lambda$388$gen_avatarLetter_fn`(name)
}
