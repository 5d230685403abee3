package uni.UNI8BF05E4

/**
 * Stateless singleton that passes its string to the static avatar-letter helper.
 */
object AvatarLetterFn : (String) -> String {
    override fun invoke(s: String): String {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_avatarLetter_fn`(s)
    }
}
