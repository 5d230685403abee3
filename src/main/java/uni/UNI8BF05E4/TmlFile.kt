/*
 * Pairs a scopeName with a path. Both are strings set through the constructor and annotated
 * @JsonNotNull.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TmlFile (
    scopeName: String,
    path: String
) : UTSObject() {
    @JsonNotNull
    open var scopeName: String = scopeName
    @JsonNotNull
    open var path: String = path
}
