/*
 * Holds the display fields for one child item, all defaulting to false, 0 or empty: a pin flag,
 * ids, dev target, name, time label and task status.
 */
package uni.UNI8BF05E4

open class ProjectChildView {
    open var pinned: Boolean = false
    open var id: Number = 0
    open var agentId: Number = 0
    open var devTargetType: String = ""
    open var devTargetId: Number = 0
    open var name: String = ""
    open var timeLabel: String = ""
    open var taskStatus: String = ""
}
