/*
 * Declares every field of IAppDeviceBindingView plus displayName and websocketUrl, but as an
 * unrelated interface, so neither type can stand in for the other.
 */
package uni.UNI8BF05E4

interface IAppDeviceView {
    var id: Any
    var agentId: Number
    var conversationId: Number
    var deviceId: String
    var deviceName: String
    var deviceRole: String
    var deviceSecret: String
    var bindingStatus: String
    var displayName: String
    var icon: String
    var wakeWord: String
    var wakeWordPinyin: String
    var mode: String
    var boundAt: String
    var websocketUrl: String
    var online: Boolean
}
