/*
 * Carries the arguments for inserting an image into the editor, namely its source, alternative
 * text, size, class and data, together with optional success, failure and completion callbacks.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.UTSObject

/**
 * Every field defaults to null, so an instance can be built with no arguments at all.
 */
open class UniEditorElementInsertImageOptions (
    /**
     * 图片地址
    */
    var src: String? = null,
    /**
     * 图像无法显示时的替代文本
    */
    var alt: String? = null,
    /**
     * 图片宽
    */
    var width: String? = null,
    /**
     * 图片高
    */
    var height: String? = null,
    /**
     * 图片 class
    */
    var extClass: String? = null,
    /**
     * 图片 data 属性
    */
    var data: Any? = null,
    var success: ((res: UniEditorElementOptionsSuccessRes) -> Unit)? = null,
    var fail: ((res: UniEditorElementOptionsFailRes) -> Unit)? = null,
    var complete: ((res: UniEditorElementOptionsCompleteRes) -> Unit)? = null
) : UTSObject()
