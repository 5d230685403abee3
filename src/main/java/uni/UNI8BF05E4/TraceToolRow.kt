/*
 * Mutable holder for one tool row of a trace, with kind defaulting to "generic", status to
 * "finished", and file and plan-step lists.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class TraceToolRow {
    public var id: String = "";
    public var kind: String = "generic";
    public var status: String = "finished";
    public var name: String = "";
    public var componentType: String = "";
    public var target: String = "";
    public var meta: String = "";
    /**
     * Stored separately from files; nothing here keeps the two in step.
     */
    public var fileCount: Number = 0;
    public var files: UTSArray<String> = UTSArray();
    public var planSteps: UTSArray<TracePlanStep> = UTSArray();
    public var isCreate: Boolean = false;
    public var processing: Any? = null;
}
