package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Same shape as the focus detail; html, text and delta are all required and non-null.
 */
open class UniEditorInputEventDetail (
    /**
     * 编辑器内容 ( HTML 格式 )
    */
    @JsonNotNull
    var html: String,
    /**
     * 编辑器内容 ( 纯文本格式 )
    */
    @JsonNotNull
    var text: String,
    /**
     * 编辑器内容 ( delta 格式 )
    */
    @JsonNotNull
    var delta: Any
) : UTSObject()
