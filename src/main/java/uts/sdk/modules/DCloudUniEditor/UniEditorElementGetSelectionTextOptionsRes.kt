/*
 * Selection-text success result with a message and the text, both marked JsonNotNull.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniEditorElementGetSelectionTextOptionsRes (
	@JsonNotNull
	var errMsg: String,
	@JsonNotNull
	var text: String
): UTSObject();
