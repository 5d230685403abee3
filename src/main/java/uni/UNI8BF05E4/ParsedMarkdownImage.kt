package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 解析后的Markdown图片信息
 */
open class ParsedMarkdownImage(
	/**
	 * 图片在文本中的起始索引
	 */
	@JsonNotNull
	var start: Number,
	/**
	 * 图片在文本中的结束索引
	 */
	@JsonNotNull
	var end: Number,
	/**
	 * 图片描述/文本
	 */
	@JsonNotNull
	var alt: String,
	/**
	 * 图片URL
	 */
	@JsonNotNull
	var url: String,
) : UTSObject() {

}
