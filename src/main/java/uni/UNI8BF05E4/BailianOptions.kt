/*
 * Bundles the inputs for one chat request: a required llm and message list, plus an optional
 * stream flag, chat_id and callbacks for chunks, errors, completion, success and the created
 * RequestTask.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniNetwork.RequestTask

open class BailianOptions (
    @JsonNotNull
    open var llm: UniAiLlm,
    @JsonNotNull
    open var messages: UTSArray<UniAiRequestAiCoMessage>,
    open var stream: Boolean? = null,
    open var chat_id: String? = null,
    open var onChunk: ((chunk: UniAiChunk) -> Unit)? = null,
    open var onError: ((err: UTSJSONObject) -> Unit)? = null,
    open var onDone: ((done: UTSJSONObject) -> Unit)? = null,
    open var onSuccess: ((res: UniAiChunk) -> Unit)? = null,
    open var onTaskCreate: ((task: RequestTask) -> Unit)? = null
): UTSObject()
