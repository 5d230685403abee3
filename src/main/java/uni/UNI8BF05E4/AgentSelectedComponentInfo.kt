package uni.UNI8BF05E4

/**
 * Unlike AgentManualComponentInfo, id and type are required non-null constructor arguments.
 */
open class AgentSelectedComponentInfo constructor(
    id: Number,
    type: AgentComponentTypeEnum__1,
    ) {
    /**
     * id
     */
    open var id: Number = id

    /**
     * type
     */
    open var type: AgentComponentTypeEnum__1 = type
}
