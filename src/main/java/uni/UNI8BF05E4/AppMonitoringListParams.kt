/*
 * Filter and paging options for listing monitoring items. The defaults match AppMeetingListParams:
 * agent 0, an empty keyword, range ALL, page 1 and a page size of 20.
 */
package uni.UNI8BF05E4

open class AppMonitoringListParams {
    open var agentId: Number = 0
    open var keyword: String = ""
    open var timeRange: String = "ALL"
    open var page: Number = 1
    open var pageSize: Number = 20
}
