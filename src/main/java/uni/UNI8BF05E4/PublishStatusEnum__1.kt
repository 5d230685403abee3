/*
 * Four publish states whose string value equals each constant's own name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class PublishStatusEnum__1(override val value: String): UTSEnumString{
	Developing("Developing"),
	Applying("Applying"),
	Published("Published"),
	Rejected("Rejected");
}
