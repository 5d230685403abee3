/*
 * Pairs an emotion with its display label and a URL.
 */
package uni.UNI8BF05E4

interface IAppDeviceEmotionView {
    var emotion: String
    var label: String
    var url: String
}
