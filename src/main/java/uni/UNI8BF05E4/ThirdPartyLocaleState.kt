/*
 * Keeps a mutable currentLang that starts at DEFAULT_LANG for each new instance.
 */
package uni.UNI8BF05E4

open class ThirdPartyLocaleState {
    open var currentLang: String = DEFAULT_LANG
}
