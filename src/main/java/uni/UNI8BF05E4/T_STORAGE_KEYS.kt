/*
 * Holds three required strings, named as a chat-list key and two key prefixes, passed together as
 * one UTS object.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class T_STORAGE_KEYS (
    @JsonNotNull 
    open var CHAT_LIST: String,
    @JsonNotNull 
    open var CHAT_MSG_IDS_PREFIX: String,
    @JsonNotNull 
    open var MSG_CONTENT_PREFIX: String
) : UTSObject(){
}
