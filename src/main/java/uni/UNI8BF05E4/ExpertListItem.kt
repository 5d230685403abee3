/*
 * Plain record for one list entry: payment and subscription flags, rawId and targetId, a user
 * count and display strings, all defaulting to false, zero or empty.
 */
package uni.UNI8BF05E4

open class ExpertListItem {
    open var paymentRequired: Boolean = false

    open var subscribed: Boolean = false

    open var key: String = ""

    open var rawId: Number = 0

    open var targetId: Number = 0

    open var name: String = ""

    open var description: String = ""

    open var icon: String = ""

    open var usedTime: String = ""

    open var userCount: Number = 0
}
