package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/**
 * Stateless singleton forwarding a JSON object and key to the static string-reading helper,
 * returning its string.
 */
object ReadStringFn : (UTSJSONObject, String) -> String {
    override fun invoke(o: UTSJSONObject, s: String): String {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_readString_fn`(o, s)
    }
}
