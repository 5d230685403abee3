/*
 * Holds a list of frozenParts strings and one livePart string. Both are set from the constructor
 * and annotated @JsonNotNull.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ThinkIncPaint(
    frozenParts: UTSArray<String>,
    livePart: String
) : UTSObject() {
    @JsonNotNull
    open var frozenParts: UTSArray<String> = frozenParts
    @JsonNotNull
    open var livePart: String = livePart
}
