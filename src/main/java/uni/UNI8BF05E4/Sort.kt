/*
 * Names a column and a sort direction; column may be null, asc cannot.
 */
package uni.UNI8BF05E4

interface Sort {
    var column: String?
    var asc: Boolean
}
