/*
 * Holds the content to set in the editor, given as a delta value or as an HTML string, plus
 * optional result callbacks.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.UTSObject

/**
 * Both delta and html may be null, and this class enforces no choice between them.
 */
open class UniEditorElementSetContentsOptions (
    /**
     * 需要设置的内容（ Delta 格式）
    */
    var delta: Any? = null,
    /**
     * 需要设置的内容（ HTML 格式）
    */
    var html: String? = null,
    var success: ((res: UniEditorElementOptionsSuccessRes) -> Unit)? = null,
    var fail: ((res: UniEditorElementOptionsFailRes) -> Unit)? = null,
    var complete: ((res: UniEditorElementOptionsCompleteRes) -> Unit)? = null
) : UTSObject()
