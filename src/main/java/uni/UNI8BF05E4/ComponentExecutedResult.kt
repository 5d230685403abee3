/*
 * Records one component run: its identifiers, kind, input and output data, an optional success
 * flag, and start and end times.
 */
package uni.UNI8BF05E4

// 组件执行结果
interface ComponentExecutedResult {
    var executeId: String
    var id: Number
    var kind: String
    var name: String
    var type: String
    var input: Any? // 输入参数
    var data: Any? // 输出结果（具体的输出数据）
    var success: Boolean?
    var startTime: Number
    var endTime: Number
}
