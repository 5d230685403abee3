/*
 * Records one tag match as start and end numbers with a name and an icon. All four are marked
 * JsonNotNull and must be passed to the constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AgentTagMatch constructor(
    @JsonNotNull
    open var start: Number,
    @JsonNotNull
    open var end: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var icon: String,
) : UTSObject()
