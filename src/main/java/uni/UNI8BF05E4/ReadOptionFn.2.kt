package uni.UNI8BF05E4

/**
 * Stateless singleton passing a nullable value and a fallback string to the static option-reading
 * helper.
 */
object ReadOptionFn : (Any?, String) -> String {
    override fun invoke(value: Any?, fallback: String): String {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_readOption_fn`(value, fallback)
    }
}
