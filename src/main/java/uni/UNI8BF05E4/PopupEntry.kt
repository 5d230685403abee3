/*
 * Pairs a numeric id with a no-argument close function, both set by the only constructor.
 */
package uni.UNI8BF05E4

open class PopupEntry {
    open lateinit var id: Number
    open lateinit var close: () -> Unit

    constructor(id: Number, close: () -> Unit) {
        this.id = id
        this.close = close
    }
}
