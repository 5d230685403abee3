package uni.UNI8BF05E4

/**
 * Stateless no-argument action that only calls the static back helper.
 */
object HandleBackAction : () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_handleBack_fn`()
    }
}
