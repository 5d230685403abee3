/*
 * Holds a category's name, type and categoryType, all defaulting to empty strings.
 */
package uni.UNI8BF05E4

open class CategoryInfo() {

    open var name: String = ""
    open var type: String = ""

    open var categoryType: String = ""

}
