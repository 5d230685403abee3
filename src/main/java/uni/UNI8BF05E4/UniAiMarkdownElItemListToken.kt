/*
 * Gson type token for deserializing lists of markdown element items.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class UniAiMarkdownElItemListToken : TypeToken<UTSArray<UniAiMarkdownElItem>>() {
}
