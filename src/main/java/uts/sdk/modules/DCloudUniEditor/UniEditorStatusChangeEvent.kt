/*
 * Builds a custom event named statuschange and passes the given formats detail object through as
 * is.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.runtime.UniCustomEvent

open class UniEditorStatusChangeEvent(formats: UniEditorStatusChangeEventDetail): UniCustomEvent<UniEditorStatusChangeEventDetail>("statuschange", formats)
