/*
 * Two-argument adapter for GenPagesMessageAtSelect.readOption, and its String result may be null.
 */
package uni.UNI8BF05E4

class ReadOption : Function2<Any?, String, String?> {
    override fun invoke(option: Any?, key: String): String? {
        return GenPagesMessageAtSelect.readOption(option, key)
    }
}
