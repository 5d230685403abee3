/*
 * Captures readString and turns one UTSJSONObject row into a CgMember through the page's agent row
 * reader. A null result is returned unchanged, so callers must handle rows that give no member.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SetupReadAgentRow(private val readString: KFunction<String>): Function1<UTSJSONObject, GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember?> {
    override operator fun invoke(row: UTSJSONObject): GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember? {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_readAgentRow_fn`(readString, row)
    }
}
