package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * 行内代码解析结果
 */
open class ParseLineCodeRes(
	@JsonNotNull
	var tokens: UTSArray<MarkdownToken>,
	@JsonNotNull
	var language: String,
	var error: String? = null,
) : UTSObject()
