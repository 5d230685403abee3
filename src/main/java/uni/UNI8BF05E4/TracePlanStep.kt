/*
 * Holds a plan step's content and a status starting as "pending".
 */
package uni.UNI8BF05E4

class TracePlanStep {
    public var status: String = "pending";
    public var content: String = "";
}
