/*
 * Declares an open class whose only state is one private nullable number, starting as null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class AgentDetailService {
    /**
     * Being private, it is out of reach even for subclasses.
     */
    private var liveStreamStartedAt: Number? = null
}
