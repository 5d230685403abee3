/*
 * Declares an open class that can be subclassed, whose only state is one private nullable string
 * that starts as null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

open class AgentDetailService {
    /**
     * Private, so subclasses of this open class can neither read nor set it.
     */
    private var lastListFingerprint: String? = null
}
