package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.UTSObject

/**
 * The formats at the selection; a format the editor did not report stays null.
 */
open class UniEditorStatusChangeEventDetail (
    var bold: Boolean? = null,
    var italic: Boolean? = null,
    var underline: Boolean? = null,
    var strike: Boolean? = null,
    var blockquote: Boolean? = null,
    var codeBlock: Boolean? = null,
    var align: String? = null,
    var lineHeight: String? = null,
    var letterSpacing: String? = null,
    var marginTop: String? = null,
    var marginBottom: String? = null,
    var fontFamily: String? = null,
    var fontSize: String? = null,
    var color: String? = null,
    var backgroundColor: String? = null,
    var list: String? = null,
    var header: Number? = null,
    var script: String? = null,
    var direction: String? = null,
    var link: String? = null
) : UTSObject()
