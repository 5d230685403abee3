/*
 * Describes one finished component: target, name, type, status and result.
 */
package uni.UNI8BF05E4

// 执行完成组件信息
interface ComponentExecutedItem {
    var targetId: Number
    var name: String
    var type: String
    var result: ComponentExecutedResult
    var status: String
}
