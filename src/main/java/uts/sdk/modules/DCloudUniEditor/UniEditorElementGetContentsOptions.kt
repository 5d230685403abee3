/*
 * Holds optional success, fail and complete callbacks for a get-contents request; each defaults to
 * null.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.UTSObject

open class UniEditorElementGetContentsOptions (
	var success: ((res : UniEditorElementGetContentsOptionsRes?) -> Unit)? = null,
	var fail: ((res : UniEditorElementOptionsFailRes?) -> Unit)? = null,
	var complete: ((res : UniEditorElementOptionsCompleteRes?) -> Unit)? = null
): UTSObject()
