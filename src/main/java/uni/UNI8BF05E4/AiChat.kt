package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 这是一个ai对话的相关信息
 */
open class AiChat constructor(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    /**
     * 时间戳
     */
    @JsonNotNull
    open var update_time: Number,
) : UTSObject()
