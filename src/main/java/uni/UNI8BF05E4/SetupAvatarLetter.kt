/*
 * Stateless singleton that maps an item string through the page's avatar letter function.
 */
package uni.UNI8BF05E4

object SetupAvatarLetter: Function1<String, String> {
    override operator fun invoke(item: String): String {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_avatarLetter_fn`(item)
    }
}
