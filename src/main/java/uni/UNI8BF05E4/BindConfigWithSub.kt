/*
 * Describes a variable binding as a tree, since children and subArgs nest the same shape;
 * bindValueType marks bindValue as either Input or Reference.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface BindConfigWithSub {
    var name: String
    var systemVariable: Boolean?
    var displayName: String
    var description: String?
    var dataType: DataTypeEnum
    var require: Boolean?
    var children: UTSArray<BindConfigWithSub>
    var bindValueType: BindValueType
    var bindValue: String
    var subArgs: UTSArray<BindConfigWithSub>
    var selectConfig: VariableSelectConfig
    var enable: Boolean?
    var loopId: Number
    var inputType: InputTypeEnum
}
