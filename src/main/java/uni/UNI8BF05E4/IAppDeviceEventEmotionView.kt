/*
 * Maps one device event to an emotion, with labels, URL, a customized flag and a default emotion.
 */
package uni.UNI8BF05E4

interface IAppDeviceEventEmotionView {
    var event: String
    var eventLabel: String
    var emotion: String
    var emotionLabel: String
    var emotionUrl: String
    var customized: Boolean
    var defaultEmotion: String
}
