/*
 * One endpoint entry with a key, a url and a weight, all nullable.
 */
package uni.UNI8BF05E4

interface ApiInfo {
    /**
     * key
     */
    var key: String?

    /**
     * url
     */
    var url: String?

    /**
     * 权重
     */
    var weight: Number?

}
