/*
 * Get-contents success result with a message, delta, HTML and plain text, each marked JsonNotNull.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniEditorElementGetContentsOptionsRes (
	@JsonNotNull
	var errMsg: String,
	@JsonNotNull
	var delta: Any,
	@JsonNotNull
	var html: String,
	@JsonNotNull
	var text: String
): UTSObject();
