/*
 * Adapts the page's readUserRow helper into a one-argument function value that turns a JSON row
 * into an AbBuddy.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The readString reference is captured once and passed with each row.
 */
class ReadUserRowFunction(private val readString: KFunction<String>): Function1<UTSJSONObject, GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy> {
  override fun invoke(row: UTSJSONObject): GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy {
    return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_readUserRow_fn`(readString, row)
  }
}
