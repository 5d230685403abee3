/*
 * Plain holder for one picked media file. Path, name, size and type are required, while url and
 * key default to empty strings when omitted.
 */
package uni.UNI8BF05E4

class NativeMediaPickedFile {
    lateinit var path: String
    lateinit var name: String
    lateinit var size: Number
    lateinit var type: String
    lateinit var url: String
    lateinit var key: String

    constructor(
        path: String,
        name: String,
        size: Number,
        type: String,
        url: String = "",
        key: String = "",
    ) {
        this.path = path
        this.name = name
        this.size = size
        this.type = type
        this.url = url
        this.key = key
    }
}
