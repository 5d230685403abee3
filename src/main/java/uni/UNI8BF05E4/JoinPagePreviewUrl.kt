/*
 * Joins the route and trimmed options with "?", and returns the route alone for blank options; for
 * example "/a" and " x=1 " give "/a?x=1".
 */
package uni.UNI8BF05E4

val joinPagePreviewUrl = fun(route: String, options: String): String {
    val trimmedOptions = options.trim()
    if (trimmedOptions != "") {
        return route + "?" + trimmedOptions
    }
    return route
}
