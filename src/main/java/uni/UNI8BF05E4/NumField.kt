/*
 * Builds a Function3 that hands a source object, key and fallback number to the shared routine,
 * together with the captured numFromAny converter.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * Holds the converter so callers need not pass it on every call.
 */
internal class NumField(private val numFromAny: KFunction<Number>):
    Function3<UTSJSONObject, String, Number, Number> {
    override fun invoke(source: UTSJSONObject, key: String, fallback: Number): Number {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_numField_fn`(numFromAny, source, key, fallback);
    }
}
