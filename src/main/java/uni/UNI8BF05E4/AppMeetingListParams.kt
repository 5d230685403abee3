/*
 * Filter and paging options for listing meetings. The defaults are agent 0, an empty keyword, time
 * range ALL, and page 1 with 20 items per page.
 */
package uni.UNI8BF05E4

open class AppMeetingListParams {
    open var agentId: Number = 0
    open var keyword: String = ""
    open var timeRange: String = "ALL"
    open var page: Number = 1
    open var pageSize: Number = 20
}
