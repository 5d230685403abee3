/*
 * Builds a custom event named input whose detail packs the given HTML, plain text and delta
 * content.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.runtime.UniCustomEvent

open class UniEditorInputEvent(html: String, text: String, delta: Any): UniCustomEvent<UniEditorInputEventDetail>("input",UniEditorInputEventDetail(html , text, delta))
