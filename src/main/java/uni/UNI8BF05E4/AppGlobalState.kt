/*
 * Keeps app-wide state: a local agent list, search placeholder text, and the target id, name and
 * icon of an agent pending for the home page. Every field starts empty, with 0 for the id.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class AppGlobalState {
    open var localAgentList: UTSArray<CategoryItemInfo> = UTSArray()
    open var searchPlaceholder: String = ""
    open var pendingHomeAgentTargetId: Number = 0
    open var pendingHomeAgentName: String = ""
    open var pendingHomeAgentIcon: String = ""
}
