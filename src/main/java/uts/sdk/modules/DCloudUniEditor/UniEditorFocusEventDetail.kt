/*
 * Carries the editor's content as HTML, plain text and a delta value, all non-null, as the focus
 * event's detail.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniEditorFocusEventDetail (
    @JsonNotNull
    var html: String,
    @JsonNotNull
    var text: String,
    @JsonNotNull
    var delta: Any
) : UTSObject()
