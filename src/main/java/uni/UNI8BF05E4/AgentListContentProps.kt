/*
 * Declares one mutable login flag that implementers must provide.
 */
package uni.UNI8BF05E4

interface AgentListContentProps {
    var isLoggedIn:Boolean
}
