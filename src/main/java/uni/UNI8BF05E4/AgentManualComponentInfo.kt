/*
 * Describes one component by id, name, type, icon, description and default selection. All fields
 * are nullable, and AgentSelectedComponentInfo falls back to 0 and Plugin when id or type is
 * missing.
 */
package uni.UNI8BF05E4

interface AgentManualComponentInfo {
    /**
     * 组件ID
     */
    var id: Number?

    /**
     * 组件名称
     */
    var name: String?

    /**
     * 组件类型
     */
    var type: AgentComponentTypeEnum__1?

    /**
     * 图标
     */
    var icon: String?

    /**
     * 描述
     */
    var description: String?

    /**
     * 默认选中
     */
    var defaultSelected: DefaultSelectedEnum__1?

}
