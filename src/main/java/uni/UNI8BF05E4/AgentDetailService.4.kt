/*
 * Declares an open service class whose only state is two private arrays, both created empty, with
 * no methods that use them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class AgentDetailService {
    private var streamListDraft = UTSArray<MessageInfo>()
    /**
     * The element type is Any?, so entries carry no type and may be null.
     */
    private var fileTreeFlatFiles = UTSArray<Any?>()
}
