/*
 * Plain mutable holder for one skill's fields; every property is open and non-null, starting at
 * zero, an empty string or false, so a new instance has all fields set before any values are
 * assigned.
 */
package uni.UNI8BF05E4

open class SkillInfoForAt {
    open var id: Number = 0

    open var tenantId: Number = 0

    open var spaceId: Number = 0

    open var targetType: String = ""

    open var targetId: Number = 0

    open var name: String = ""

    open var description: String = ""

    open var icon: String = ""

    open var remark: String = ""

    open var modified: String = ""

    open var created: String = ""

    open var category: String = ""

    open var allowCopy: Number = 0

    open var accessControl: Number = 0

    open var pluginType: String = ""

    open var agentType: String = ""

    open var coverImg: String = ""

    open var coverImgSourceType: String = ""

    open var collect: Boolean = false

}
