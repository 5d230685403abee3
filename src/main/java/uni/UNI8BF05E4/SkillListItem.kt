/*
 * Open, mutable list-row model whose fields all start at zero, an empty string or false.
 */
package uni.UNI8BF05E4

open class SkillListItem {
    open var key: String = ""

    open var rawId: Number = 0

    open var targetId: Number = 0

    open var name: String = ""

    open var description: String = ""

    open var icon: String = ""

    open var category: String = ""

    open var subscribed: Boolean = false

    open var paymentRequired: Boolean = false

    open var enabled: Boolean = false

}
