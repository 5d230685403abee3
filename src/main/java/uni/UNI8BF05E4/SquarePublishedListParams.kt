/*
 * Holds the query parameters for listing published items; every field is open and mutable with a
 * non-null default, except spaceIds.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class SquarePublishedListParams {
    open var official: Boolean = false

    /**
     * The only list field that may be null; the other lists default to empty arrays.
     */
    open var spaceIds: UTSArray<Number>? = null

    open var targetType: String = ""

    open var targetTypes: UTSArray<String> = utsArrayOf()

    open var targetSubType: String = ""

    open var targetSubTypes: UTSArray<String> = utsArrayOf()

    open var scope: String = ""

    open var agentTypes: UTSArray<String> = utsArrayOf()

    /**
     * Paging starts at page 1 with ten items per page by default.
     */
    open var page: Number = 1

    open var lastTimestamp: Number = 0

    open var pageSize: Number = 10

    open var category: String = ""

    open var kw: String = ""

    open var spaceId: Number = 0

    open var accessControl: Number = 0

    open var usageScenarios: UTSArray<String> = utsArrayOf()

    open var justReturnSpaceData: Boolean = false

}
