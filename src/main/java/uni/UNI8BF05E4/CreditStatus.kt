/*
 * A status entry pairing a text string with a cls string; the constructor requires both.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 状态信息
 */
open class CreditStatus : UTSObject {

    @JsonNotNull
    var text: String

    @JsonNotNull
    var cls: String

    constructor(text: String, cls: String) : super() {
        this.text = text
        this.cls = cls
    }
}
