package uts.sdk.modules.uniCmark

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * md2json's result: the parsed tokens, and an empty errorMsg unless parsing failed.
 */
open class ParseMdRes (
    @JsonNotNull
    var data: UTSArray<MarkdownToken>,
    @JsonNotNull
    var errorMsg: String
) : UTSObject()
