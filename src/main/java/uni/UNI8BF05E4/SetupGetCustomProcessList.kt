/*
 * Wraps the custom process list lookup as a field-free function object that forwards each item
 * unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal object SetupGetCustomProcessList : Function1<UniAiMarkdownElItem, UTSArray<Any?>> {

    override fun invoke(item: UniAiMarkdownElItem): UTSArray<Any?> {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenGetCustomProcessList(item)
    }
}
