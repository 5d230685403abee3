/*
 * Builds a highlighter by storing each language's grammar as a JSON string and returning two
 * closures that tokenize through one shared native MainActivity. Full-text tokenization registers
 * the grammar on every call, tokenizes each line in order and resets the handle at the end.
 * Single-line tokenization registers the grammar once, caches its id in grammarIds and resets the
 * handle before every line. Both closures turn the native JSON result into IToken lists with
 * character offsets.
 */
package uts.sdk.modules.uniHighlight

import com.dcloud.ConvertedToken.ktToken
import com.dcloud.ConvertedToken.mapByteOffsetsToCharOffsets
import com.dcloud.scopeparser.MainActivity

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.split

fun createHighLighter(options: HighLighterOptions): UTSPromise<CreateHighLighterRes> {
	val languages: UTSJSONObject = options.languages
	val grammars = Map<String, String>()
	val activity = MainActivity()
	val grammarIds: Map<String, Long> = Map()
	// If stringifying a language throws, that language is skipped, and both tokenizers then
	// resolve empty or null for it.
	for(key in resolveUTSKeyIterator(languages)) {
        try {
            grammars.set(key, JSON.stringify(languages.get(key)))
        } catch (e:Throwable){

        }
	}

	val fullTextTokenization = fun(languageId: String, text: String): UTSPromise<UTSArray<ILineTokens>> {
		val grammar = grammars.get(languageId)
        if (grammar==null){
            return UTSPromise.resolve(UTSArray())
        }
		// This call does not use the grammarIds cache, so the grammar is registered again on each
		// call.
		val grammarId = activity.addGrammar(languageId, grammar)
		// Splits on CRLF, CR or LF, so "a\r\nb" gives ["a", "b"].
		val lines = text.split(UTSRegExp("\\r\\n|\\r|\\n", ""))
		val lineTokensList = UTSArray<ILineTokens>()
		var lineIndex: Number = 0
		while(lineIndex < lines.length){
			// Offsets are mapped against this same newline-terminated string that was tokenized.
			val line = lines[lineIndex] + "\n"
			val tokenizeLineResultString = activity.tokenizeLine(grammarId, languageId, line)
			val tokenizeLineResult: UTSArray<ktToken>? = JSON.parse<UTSArray<ktToken>>(tokenizeLineResultString)
			val lineTokens = UTSArray<IToken>()
			// A line whose result parses to null adds no entry, so the list can be shorter than
			// lines.
			if (tokenizeLineResult!=null){
				val utsArrayTokens = toRaw(tokenizeLineResult)
				val convertedTokens = mapByteOffsetsToCharOffsets(line, utsArrayTokens.toTypedArray())
				for(convertedToken in convertedTokens){
					// The scope string is split on single spaces into separate scope names.
					lineTokens.push(IToken(convertedToken.start, convertedToken.end, convertedToken.token.split(" ")))
				}
				lineTokensList.push(ILineTokens(lineTokens))
			}
			lineIndex++
		}
		activity.resetHandle(grammarId)
		return UTSPromise.resolve(lineTokensList)
	}

	val tokenizeLine = fun(languageId: String, lineText: String, state: Any?): UTSPromise<ILineTokens?> {
		val grammarText = grammars.get(languageId) ?: return UTSPromise.resolve(null)
		var grammarId = grammarIds.get(languageId)
		if (grammarId == null) {
			// 将grammarText注册到原生中，返回grammarId
			grammarId = activity.addGrammar(languageId, grammarText)
			// 将grammarId缓存供下次使用
			grammarIds.set(languageId, grammarId)
		}
		// Reset happens before every line, and the state argument is never read, so each line is
		// tokenized without context from earlier lines.
		activity.resetHandle(grammarId)
		val tokenizeLineResultString = activity.tokenizeLine(grammarId, languageId, lineText)
		val tokenizeLineResult: UTSArray<ktToken>? = JSON.parse<UTSArray<ktToken>>(tokenizeLineResultString)
		val lineTokens = UTSArray<IToken>()
		if (tokenizeLineResult!=null){
			val utsArrayTokens = toRaw(tokenizeLineResult)
			val convertedTokens = mapByteOffsetsToCharOffsets(lineText, utsArrayTokens.toTypedArray())
			for(convertedToken in convertedTokens){
				lineTokens.push(IToken(convertedToken.start, convertedToken.end, convertedToken.token.split(" ")))
			}
			return UTSPromise.resolve(ILineTokens(lineTokens))
		}
		return UTSPromise.resolve(null)
	}
	val res = CreateHighLighterRes(fullTextTokenization, tokenizeLine)
	return UTSPromise.resolve(res)
}
