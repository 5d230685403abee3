/*
 * Holds the arguments for inserting a mention, namely an id, the name, its text color, background
 * and corner radius, with optional result callbacks.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.UTSObject

/**
 * Color, background and radius are plain strings, and no format is checked here.
 */
open class UniEditorElementInsertMentionOptions (
    var id: String? = null,
    /**
     * @ 姓名
    */
    var name: String? = null,
    /**
     * @ 字体颜色
    */
    var color: String? = null,
    /**
     * @ 背景颜色
    */
    var background: String? = null,
    /**
     * @ 圆角
    */
    var radius: String? = null,
    var success: ((res: UniEditorElementOptionsSuccessRes) -> Unit)? = null,
    var fail: ((res: UniEditorElementOptionsFailRes) -> Unit)? = null,
    var complete: ((res: UniEditorElementOptionsCompleteRes) -> Unit)? = null
) : UTSObject()
