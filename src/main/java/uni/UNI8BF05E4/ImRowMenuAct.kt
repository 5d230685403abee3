/*
 * A label and icon pair for a row menu action; the only constructor requires both.
 */
package uni.UNI8BF05E4

open class ImRowMenuAct {
  open var label: String = ""
  open var icon: String = ""

  constructor(label: String, icon: String) {
    this.label = label
    this.icon = icon
  }
}
