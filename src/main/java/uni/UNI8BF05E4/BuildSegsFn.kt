/*
 * Maps one JSON object to an array of SearchSeg. It hands the object, with three function
 * references fixed at construction, to a static helper on the search page class and returns that
 * helper's array unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

internal class BuildSegsFn(
    private val readString: KFunction<String>,
    private val translate: (String) -> String,
    private val parseHighlight: KFunction<UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchSeg>>
) : (UTSJSONObject) -> UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchSeg> {
    override fun invoke(it: UTSJSONObject): UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchSeg> {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenBuildSegsFn(readString, translate, parseHighlight, it)
    }
}
