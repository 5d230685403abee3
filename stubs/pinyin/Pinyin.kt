// Stand-in for the npm package pinyin-pro's pinyin(): hands Chinese characters on to pinyin4j.
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

private val toneless = HanyuPinyinOutputFormat().apply {
    toneType = HanyuPinyinToneType.WITHOUT_TONE
    vCharType = HanyuPinyinVCharType.WITH_V
}

private val toned = HanyuPinyinOutputFormat().apply {
    toneType = HanyuPinyinToneType.WITH_TONE_MARK
    vCharType = HanyuPinyinVCharType.WITH_U_UNICODE
}

// options: pattern "pinyin" (syllables joined by spaces) or "first" (their first letters); tone "none" or marks.
// Characters that are not Chinese are kept as they are.
fun pinyin(text: String, options: UTSJSONObject): String {
    val first = options.get("pattern") == "first"
    val format = if (options.get("tone") == "none" || first) toneless else toned
    val parts = ArrayList<String>()
    for (c in text) {
        val syllable = PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()
        parts.add(if (syllable == null) c.toString() else if (first) syllable.substring(0, 1) else syllable)
    }
    return parts.joinToString(if (first) "" else " ")
}
