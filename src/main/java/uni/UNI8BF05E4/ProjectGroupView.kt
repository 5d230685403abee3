/*
 * Mutable model for one project group in a list: display fields, three local flags, an expanded
 * state and a list of child entries. Every field has a default, so an instance can be created
 * empty and filled in later.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class ProjectGroupView {
  open var id: Number = 0
  open var key: String = ""
  open var name: String = ""
  open var projectType: String = ""
  open var expanded: Boolean = true
  open var pinned: Boolean = false
  open var archived: Boolean = false
  open var collected: Boolean = false
  open var children: UTSArray<ProjectChildView> = UTSArray<ProjectChildView>()
  open var icon: String = ""
  /**
   * Defaults to -1, unlike the other numeric fields, which default to 0.
   */
  open var sandboxId: Number = -1
  open var sandboxType: String = ""
  open var workspacePath: String = ""
  open var devAgentId: Number = 0
  open var owner: Boolean = true
}
