/*
 * Builds one display string from two strings by passing both, with the stored t1 function, to
 * genContactDisplayNameFn.
 */
package uni.UNI8BF05E4

internal class ContactDisplayNameFn(private val t1: Function1<String,String>): Function2<String,String,String> {
    override fun invoke(first: String, second: String): String = GenSubpackagesPagesImSearchImSearch.genContactDisplayNameFn(t1, first, second)
}
