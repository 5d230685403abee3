/*
 * String-backed enum of data kinds where each constant's value is exactly its own name: 19 element
 * kinds (four scalars, fourteen File variants and Object), each with one Array_ counterpart, 38
 * constants in all.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class DataTypeEnum__1(override val value: String) : UTSEnumString {
    /**
     * Keep the value string identical to the constant name when adding entries, so the name and
     * serialized text stay one-to-one.
     */
    String("String"),
    Integer("Integer"),
    Number("Number"),
    Boolean("Boolean"),
    File_Default("File_Default"),
    File("File"),
    File_Image("File_Image"),
    File_PPT("File_PPT"),
    File_Doc("File_Doc"),
    File_PDF("File_PDF"),
    File_Txt("File_Txt"),
    File_Zip("File_Zip"),
    File_Excel("File_Excel"),
    File_Video("File_Video"),
    File_Audio("File_Audio"),
    File_Voice("File_Voice"),
    File_Code("File_Code"),
    File_Svg("File_Svg"),
    Object("Object"),
    /**
     * The Array_ block mirrors every element kind above once, though Svg and Code appear in
     * swapped order compared with the File block.
     */
    Array_String("Array_String"),
    Array_Integer("Array_Integer"),
    Array_Number("Array_Number"),
    Array_Boolean("Array_Boolean"),
    Array_File_Default("Array_File_Default"),
    Array_File("Array_File"),
    Array_File_Image("Array_File_Image"),
    Array_File_PPT("Array_File_PPT"),
    Array_File_Doc("Array_File_Doc"),
    Array_File_PDF("Array_File_PDF"),
    Array_File_Txt("Array_File_Txt"),
    Array_File_Zip("Array_File_Zip"),
    Array_File_Excel("Array_File_Excel"),
    Array_File_Video("Array_File_Video"),
    Array_File_Audio("Array_File_Audio"),
    Array_File_Voice("Array_File_Voice"),
    Array_File_Svg("Array_File_Svg"),
    Array_File_Code("Array_File_Code"),
    Array_Object("Array_Object");
}
