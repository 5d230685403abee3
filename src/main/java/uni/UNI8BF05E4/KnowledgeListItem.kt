/*
 * Mutable row pairing a numeric rawId with string key, slugId and descriptive fields, defaulting
 * to empty or zero.
 */
package uni.UNI8BF05E4

open class KnowledgeListItem {
    open var key: String = ""
    open var rawId: Number = 0
    open var slugId: String = ""
    open var name: String = ""
    open var pageType: String = ""
    open var fileType: String = ""
    open var usedTime: String = ""
}
