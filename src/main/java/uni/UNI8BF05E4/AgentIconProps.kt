/*
 * Declares mutable icon and alt strings that every implementer must expose.
 */
package uni.UNI8BF05E4

interface AgentIconProps {
    var icon:String
    var alt:String
}
