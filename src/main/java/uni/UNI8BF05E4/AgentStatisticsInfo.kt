/*
 * Carries usage counters for one target, identified by targetId: calls, conversations, users,
 * likes, collections, references, failed calls and total call duration. Every counter is a
 * nullable Number, so a missing count arrives as null rather than zero.
 */
package uni.UNI8BF05E4

interface AgentStatisticsInfo {
    /**
     * targetId
     */
    var targetId: Number?

    /**
     * callCount
     */
    var callCount: Number?

    /**
     * convCount
     */
    var convCount: Number?

    /**
     * userCount
     */
    var userCount: Number?

    /**
     * likeCount
     */
    var likeCount: Number?

    /**
     * collectCount
     */
    var collectCount: Number?

    /**
     * referenceCount
     */
    var referenceCount: Number?

    /**
     * totalCallDuration
     */
    var totalCallDuration: Number?

    /**
     * failCallCount
     */
    var failCallCount: Number?

}
