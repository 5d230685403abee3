/*
 * Describes one choice offered in a permission request. Reading any field before it is assigned
 * throws.
 */
package uni.UNI8BF05E4

open class AcpPermissionOption {
    open lateinit var optionId: String
    open lateinit var name: String
    /** 权限类型 */
    open lateinit var kind: String
}
