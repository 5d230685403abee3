/*
 * Turns a JSON object into a list of SearchSeg by passing it, together with the stored readString,
 * t1 and parseHighlight functions, to genBuildSegsFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * No work happens here; the three helpers are only kept and passed on in the order genBuildSegsFn
 * expects, so that order must match its parameters.
 */
internal class BuildSegsFn(private val readString: KFunction<String>, private val t1: Function1<String,String>, private val parseHighlight: KFunction<UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg>>): Function1<UTSJSONObject,UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg>> {
    override fun invoke(json: UTSJSONObject): UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg> = GenSubpackagesPagesImSearchImSearch.genBuildSegsFn(readString, t1, parseHighlight, json)
}
