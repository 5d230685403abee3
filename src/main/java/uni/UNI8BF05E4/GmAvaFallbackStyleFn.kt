/*
 * Function from a name to a style that captures a fixed gmAvaStyle string and a reflective
 * gradient-function reference, and forwards both with each name to genGmAvaFallbackStyleFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class GmAvaFallbackStyleFn(private val gmAvaStyle: String, private val avatarGradient: KFunction<String>): Function1<String, String> {
    override fun invoke(name: String): String {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genGmAvaFallbackStyleFn(gmAvaStyle, avatarGradient, name)
    }
}
