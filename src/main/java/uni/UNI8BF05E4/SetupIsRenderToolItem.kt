/*
 * Binds a captured first process data resolver into a one-argument item predicate that forwards
 * the resolver with each item.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * The resolver is fixed at construction and shared by every call on this instance.
 */
internal class SetupIsRenderToolItem(
    private val `$resolveFirstProcessData`: KFunction<Any>
) : Function1<UniAiMarkdownElItem, Boolean> {

    override fun invoke(item: UniAiMarkdownElItem): Boolean {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenIsRenderToolItem(
            `$resolveFirstProcessData`, item
        )
    }
}
