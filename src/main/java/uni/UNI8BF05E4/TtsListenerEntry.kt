/*
 * Pairs a numeric id with a callback that takes two strings.
 */
package uni.UNI8BF05E4

class TtsListenerEntry {
    lateinit var id: Number;
    lateinit var callback: (String, String) -> Unit;

    constructor(id: Number, callback: (String, String) -> Unit) {
        this.id = id;
        this.callback = callback;
    }
}
