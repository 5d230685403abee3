package uni.UNI8BF05E4

/**
 * 闭合标签或自闭合标签的解析结果
 */
open class ParsedCustomTag {
	/** 执行ID */
	var executeId: String = ""
	/** 任务类型 */
	var type: String = ""
	/** 任务状态 */
	var status: String = ""
	/** 任务名称 */
	var name: String = ""
	/** 完整匹配的标签文本 */
	var fullMatch: String = ""
}
