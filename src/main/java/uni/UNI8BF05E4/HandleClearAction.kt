/*
 * A no-argument clear action that forwards the keyword, debounce timer, submitted keyword and
 * search function to the page's clear helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class HandleClearAction(
    private val keyword: Ref<String>,
    private val debounceTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val submittedKw: Ref<String>,
    private val runSearch: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenHandleClearFn(keyword, debounceTimer, submittedKw, runSearch)
    }
}
