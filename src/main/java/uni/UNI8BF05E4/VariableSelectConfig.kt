/*
 * Configures variable selection for a target component, with its identity, data source and
 * cascader options.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * 选择变量配置
 */
open interface VariableSelectConfig {
	var targetId: Number
	var targetName: String
	var targetType: AgentComponentTypeEnum
	var dataSourceType: OptionDataSourceEnum
	var options: UTSArray<CascaderOption>
	var targetIcon: String
	var targetDescription: String
}
