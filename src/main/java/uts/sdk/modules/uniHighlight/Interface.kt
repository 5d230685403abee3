package uts.sdk.modules.uniHighlight

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/**
 * languages maps a language id to its grammar object.
 */
open class HighLighterOptions (
    @JsonNotNull
    var languages: UTSJSONObject
) : UTSObject()

/**
 * One token of a line: character offsets [startIndex, endIndex) and its scope names.
 */
open class IToken (
    @JsonNotNull
    var startIndex: Number,
    @JsonNotNull
    var endIndex: Number,
    @JsonNotNull
    var scopes: UTSArray<String>
) : UTSObject()

open class ILineTokens (
    @JsonNotNull
    var tokens: UTSArray<IToken>
) : UTSObject()

open class CreateHighLighterRes (
    @JsonNotNull
    var fullTextTokenization: (languageId: String, text: String) -> UTSPromise<UTSArray<ILineTokens>>,
    @JsonNotNull
    var tokenizeLine: (languageId: String, lineText: String, state: Any?) -> UTSPromise<ILineTokens?>
) : UTSObject()
