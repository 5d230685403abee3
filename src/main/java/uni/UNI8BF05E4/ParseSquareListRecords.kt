/*
 * A stateless function object that hands a raw response to the component's parser and returns its
 * array of record objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class ParseSquareListRecords(): (Any?) -> UTSArray<UTSJSONObject> {
    override fun invoke(response: Any?): UTSArray<UTSJSONObject> {
        return GenComponentsPublishedAgentListPublishedAgentList.gen_parseSquareListRecords_fn(response)
    }
}
