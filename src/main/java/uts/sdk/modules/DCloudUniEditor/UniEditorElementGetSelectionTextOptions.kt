/*
 * Holds optional success, fail and complete callbacks for a selection-text request; each defaults
 * to null and may be omitted.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.UTSObject

open class UniEditorElementGetSelectionTextOptions (
	var success: ((res : UniEditorElementGetSelectionTextOptionsRes?) -> Unit)? = null,
	var fail: ((res : UniEditorElementOptionsFailRes?) -> Unit)? = null,
	var complete: ((res : UniEditorElementOptionsCompleteRes?) -> Unit)? = null
): UTSObject()
