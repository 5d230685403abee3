package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/**
 * Stateless singleton forwarding a JSON object and key to the static boolean-reading helper.
 */
object ReadBoolFn : (UTSJSONObject, String) -> Boolean {
    override fun invoke(o: UTSJSONObject, s: String): Boolean {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_readBool_fn`(o, s)
    }
}
