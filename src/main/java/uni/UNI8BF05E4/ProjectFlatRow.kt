/*
 * Holds one flattened row: a numeric kind, a key, group and child ids, and group and child views
 * that default to fresh objects rather than null.
 */
package uni.UNI8BF05E4

open class ProjectFlatRow {
    open var groupEnd: Boolean = false
    open var kind: Number = 0
    open var key: String = ""
    open var groupId: Number = 0
    open var childId: Number = 0
    open var group: ProjectGroupView = ProjectGroupView()
    open var child: ProjectChildView = ProjectChildView()
}
