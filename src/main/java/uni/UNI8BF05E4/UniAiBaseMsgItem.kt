/*
 * Plain message data: body and from_uid are required and marked @JsonNotNull, while about_msg_id
 * and img_url_list default to null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UniAiBaseMsgItem (
    
    @JsonNotNull
    open var body: String,
    
    
    @JsonNotNull
    open var from_uid: String,
    open var about_msg_id: String? = null,
    open var img_url_list: UTSArray<String>? = null
): UTSObject() {
}
