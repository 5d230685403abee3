package uni.UNI8BF05E4

/**
 * Built from AgentManualComponentInfo, whose id and type may be missing (0 and Plugin then).
 */
open class AgentSelectedComponentInfo constructor(
    id: Number?,
    type: AgentComponentTypeEnum__1?,
    ) {
    /**
     * id
     */
    open var id: Number = id ?: 0

    /**
     * type
     */
    open var type: AgentComponentTypeEnum__1 = type ?: AgentComponentTypeEnum__1.Plugin
}
