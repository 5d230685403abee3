/*
 * Holds a user id, display name and avatar, all defaulting to empty strings.
 */
package uni.UNI8BF05E4

open class CachedMyInfo() {
    open var userId: String = ""
    open var displayName: String = ""
    open var avatar: String = ""
}
