/*
 * Carries one message's fields: type is required and marked JsonNotNull, while the other five
 * fields default to null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class OnMessageOptions (
    @JsonNotNull
    open var type: String,
    open var data: Any? = null,
    open var action: String? = null,
    open var index: Number? = null,
    open var size: Number? = null,
    open var markdownElList: UTSArray<UniAiMarkdownElItem>? = null,
) : UTSObject()
