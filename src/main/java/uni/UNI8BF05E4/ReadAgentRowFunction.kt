/*
 * Turns a UTSJSONObject into an AbBuddy row through the page's readAgentRow helper, passing along
 * the captured readString function reference.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class ReadAgentRowFunction(
    private val readString: KFunction<String>
) : (UTSJSONObject) -> GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy {
    override fun invoke(value: UTSJSONObject): GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_readAgentRow_fn`(readString, value)
    }
}
