/*
 * Props contract for a component: a list of chat entries of any type and a Boolean details flag.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface CustomNavBarSpeakProps {
    var chatList: UTSArray<Any>
    var isAppDetails: Boolean
}
