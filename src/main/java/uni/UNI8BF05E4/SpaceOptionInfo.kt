/*
 * Open holder of a space's id, name, description and icon, all non-null.
 */
package uni.UNI8BF05E4

open class SpaceOptionInfo {
    open var id: Number = 0

    open var name: String = ""

    open var description: String = ""

    open var icon: String = ""

}
