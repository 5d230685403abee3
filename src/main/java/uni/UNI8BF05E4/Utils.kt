/*
 * Holds helper methods for text and threading. measureTextWidth always resolves to 0 whatever its
 * input. getTokensText flattens a Markdown token tree into plain text, and uniGetDispatcher runs a
 * callback asynchronously on a named UTSAndroid dispatcher.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * 工具函数
 */
open class Utils {

/**
 * 测量文本宽度（当前固定返回 0）
 * @param text 文本内容
 * @param fontSize 字体大小
 */
open fun measureTextWidth(text: String, fontSize: Number): UTSPromise<Number> {
    return wrapUTSPromise(suspend {
        UTSPromise<Number>({resolve, reject ->
            resolve(0);
        })
    })
}
	
/**
 * 提取tokens中的纯文本内容
 * @param tokens Markdown token 数组
 * @returns 提取出的纯文本
 */
open fun getTokensText(tokens: UTSArray<MarkdownToken>?): String {
  if ((tokens == null)) {
    return "";
  }
  var text: String = "";

  for (token in tokens) {
    // A token's own text takes priority, so its children are read only when text is null. For
    // example, a token with text "a" and child "b" contributes just "a".
    if ((token.text != null)) {
      text += token.text;
      continue;
    }

    if (((token.tokens != null) && (token.tokens!!.length > 0))) {
      // Recursion descends one level per nesting depth, and empty child arrays are skipped.
      text += getTokensText(token.tokens);
      continue;
    }
  }

  return text;
}

/**
 * 在名为 taskName 的任务分发器上异步执行 fn
 */
open fun uniGetDispatcher(taskName: String, fn : () -> Unit){
	UTSAndroid.getDispatcher(taskName).async({ _ ->
		fn.invoke()
	})
}
}
