package uni.UNI8BF05E4

/**
 * Icon size, radius and all counts are nullable; the three booleans and the text fields always
 * need values.
 */
interface AgentComponentProps {
    /** 图标 */
    var icon: String // string - 图标url
    /** 图标尺寸 */
    var iconSize: Number? // number
    /** 名称 */
    var name: String // string
    /** 描述 */
    var description: String // string
    /** 是否需要购买 */
    var paymentRequired: Boolean // boolean
    /** 大模型/智能体使用的会话数 */
    var convCount: Number? // number
    /** 是否已订阅 */
    var subscribed: Boolean // boolean
    /** 收藏 */
    var collect: Boolean // boolean
    /** 收藏数 */
    var collectCount: Number? // number
    /** 使用数 */
    var userCount: Number? // number
    /** 图标圆角 */
    var iconRadius: Number? // number
}
