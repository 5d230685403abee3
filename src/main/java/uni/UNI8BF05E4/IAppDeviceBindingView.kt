/*
 * Declares a device's binding to an agent and conversation, with its credentials, wake word, mode
 * and online state; id is typed Any.
 */
package uni.UNI8BF05E4

interface IAppDeviceBindingView {
    var id: Any
    var agentId: Number
    var conversationId: Number
    var deviceId: String
    var deviceName: String
    var deviceRole: String
    var deviceSecret: String
    var bindingStatus: String
    var icon: String
    var wakeWord: String
    var wakeWordPinyin: String
    var mode: String
    var boundAt: String
    var online: Boolean
}
