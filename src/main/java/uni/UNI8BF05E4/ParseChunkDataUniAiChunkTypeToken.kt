/*
 * Aliases a Gson TypeToken over UniAiChunk, carrying that generic type at runtime.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.gson.reflect.TypeToken

typealias ParseChunkDataUniAiChunkTypeToken = TypeToken<UniAiChunk>
