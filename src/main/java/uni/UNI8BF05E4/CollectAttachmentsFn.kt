/*
 * Builds an array of JSON attachment objects from an untyped images value by forwarding that
 * value, with the captured string and number helpers, to the page routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The input is typed Any?, so null or any other shape reaches the routine without a check here.
 */
internal class CollectAttachmentsFn(private val strOf: KFunction<String>, private val numFromAny: KFunction<Number>): (Any?) -> UTSArray<UTSJSONObject> {
    override fun invoke(imgs: Any?): UTSArray<UTSJSONObject> {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_collectAttachments_fn`(strOf, numFromAny, imgs)
    }
}
