/*
 * Holds the text to insert and optional success, failure and completion callbacks, all of which
 * default to null.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.UTSObject

open class UniEditorElementInsertTextOptions (
    var text: String? = null,
    var success: ((res: UniEditorElementOptionsSuccessRes) -> Unit)? = null,
    var fail: ((res: UniEditorElementOptionsFailRes) -> Unit)? = null,
    var complete: ((res: UniEditorElementOptionsCompleteRes) -> Unit)? = null
) : UTSObject()
