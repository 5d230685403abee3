/*
 * Holds the arguments for inserting a text link, along with optional success, failure and
 * completion callbacks.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Unlike the other fields, href has no default and is non-null, so every caller must supply it.
 */
open class UniEditorElementInsertLinkOptions (
    /**
     * 文本链接的文本
    */
    var text: String? = null,
    /**
     * 文本链接
    */
    @JsonNotNull
    var href: String,
    var success: ((res: UniEditorElementOptionsSuccessRes) -> Unit)? = null,
    var fail: ((res: UniEditorElementOptionsFailRes) -> Unit)? = null,
    var complete: ((res: UniEditorElementOptionsCompleteRes) -> Unit)? = null
) : UTSObject()
