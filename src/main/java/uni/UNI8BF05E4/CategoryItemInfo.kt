/*
 * Describes one category entry, defaulting to a Plugin target with id 0 and empty text fields.
 */
package uni.UNI8BF05E4

open class CategoryItemInfo() {
    open var targetType: AgentComponentTypeEnum = AgentComponentTypeEnum.Plugin

    open var targetId: Number = 0

    open var name: String = ""
    open var description: String = ""
    open var icon: String = ""
    open var resolvedIcon: String = ""
    open var collect: Boolean = false
    /**
     * publishUser and statistics are untyped and start as null.
     */
    open var publishUser: Any? = null
    open var statistics: Any? = null
    open var lastConversationId: Number = 0
}
