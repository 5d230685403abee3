package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class AgentComponentTypeEnum__1(override val value: String) : UTSEnumString {
    Plugin("Plugin"), // 插件 
    Workflow("Workflow"), // 工作流 
    Trigger("Trigger"), // 触发器 
    Knowledge("Knowledge"), // 知识库 
    Variable("Variable"), // 变量 
    Table("Table"), // 表格 
    Model("Model"), // 模型 
    Agent("Agent"), // 智能体 
    /**
     * This constant serializes as "Mcp", not "MCP", so match incoming strings against value, not
     * the constant name.
     */
    MCP("Mcp"), // MCP 
    Page("Page"), // 页面
    PageApp("PageApp"), // PageApp
    UserApp("UserApp"), // UserApp
    NormalProject("NormalProject"), // NormalProject
    ThirdApp("ThirdApp"), // ThirdApp
    Event("Event"), // 事件
    Skill("Skill"), // 技能 
    ToolCall("ToolCall"), // 系统工具 
    Plan("Plan"), // 计划
}
