/*
 * Builds a custom event named focus whose detail packs the given HTML, plain text and delta
 * content.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.runtime.UniCustomEvent

open class UniEditorFocusEvent(html: String, text: String, delta: Any): UniCustomEvent<UniEditorFocusEventDetail>("focus",UniEditorFocusEventDetail(html , text, delta))
