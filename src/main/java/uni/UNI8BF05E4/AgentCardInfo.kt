/*
 * Describes a card with a numeric id, name, image, key and argument list.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface AgentCardInfo {
    var id: Number
    var name: String
    var imageUrl: String
    var cardKey: String
    var argList: UTSArray<ArgList>
}
