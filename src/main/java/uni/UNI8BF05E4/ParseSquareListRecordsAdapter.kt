/*
 * Stateless singleton that takes any value, null included, and returns an array of JSON objects
 * from one shared parsing function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ParseSquareListRecordsAdapter : (Any?) -> UTSArray<UTSJSONObject> {
    override fun invoke(value: Any?): UTSArray<UTSJSONObject> {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_parseSquareListRecords_fn(value);
    }
}
