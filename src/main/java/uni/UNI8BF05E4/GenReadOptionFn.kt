/*
 * Stateless adapter that forwards option and key unchanged to genReadOption.
 */
package uni.UNI8BF05E4

// 从页面参数对象里按 key 读取字符串，参数对象可为空
internal class GenReadOptionFn : (Any?, String) -> String {
    override fun invoke(option: Any?, key: String): String = GenSubpackagesPagesImGroupFilesImGroupFiles.genReadOption(option, key)
}
