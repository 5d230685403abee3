package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/**
 * Stateless singleton forwarding a JSON object, a key and a Number to the static number-reading
 * helper, passing its result back.
 */
object ReadNumberFn : (UTSJSONObject, String, Number) -> Number {
    override fun invoke(o: UTSJSONObject, s: String, n: Number): Number {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_readNumber_fn`(o, s, n)
    }
}
