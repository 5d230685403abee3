/*
 * Holds code-login inputs as mutable strings, each starting empty.
 */
package uni.UNI8BF05E4

open class CodeLogin {
    var phone: String = ""
    var email: String = ""
    var phoneOrEmail: String = ""
    var code: String = ""
    var captchaVerifyParam: String = ""
}
