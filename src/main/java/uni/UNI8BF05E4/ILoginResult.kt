/*
 * Holds a login response. resetPass and redirect are non-null, while token and expireDate may be
 * missing.
 */
package uni.UNI8BF05E4

interface ILoginResult {
    var resetPass: Number
    var expireDate: String?
    var token: String?
    var redirect: String
}
