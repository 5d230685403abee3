/*
 * Declares two mutable string properties, captchaVerifyParam and chatKey, for implementers.
 */
package uni.UNI8BF05E4

interface TempConversationCreateDto {
    var captchaVerifyParam: String
    var chatKey: String
}
