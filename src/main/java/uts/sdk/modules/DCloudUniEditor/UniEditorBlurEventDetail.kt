/*
 * Carries the blur event's html, text and delta, each required to be non-null when mapped from
 * JSON.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniEditorBlurEventDetail(
    @JsonNotNull
    var html: String,
    @JsonNotNull
    var text: String,
    @JsonNotNull
    var delta: Any) : UTSObject()
