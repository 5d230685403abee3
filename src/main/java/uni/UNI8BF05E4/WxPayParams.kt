/*
 * Declares five mutable string fields for payment parameters, ending with the signature.
 */
package uni.UNI8BF05E4

interface WxPayParams {
    var timeStamp: String
    var nonceStr: String
    var packageValue: String
    var signType: String
    var paySign: String
}
