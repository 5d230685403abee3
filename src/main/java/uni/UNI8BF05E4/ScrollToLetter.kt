/*
 * Pairs an anchorIdOf function reference with the anchor Ref, then passes both plus the given
 * letter to GenPagesMessageAtSelect.scrollToLetter.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class ScrollToLetter(
    private val anchorIdOf: KFunction<String>,
    private val anchor: Ref<String>,
) : Function1<String, Unit> {
    override fun invoke(letter: String) {
        GenPagesMessageAtSelect.scrollToLetter(anchorIdOf, anchor, letter)
    }
}
