/*
 * Int ids become resources, with args only when some are given; Strings pass through; any other
 * value, null included, gives empty text.
 */
package ua.alrarel.android.utils

fun getStringResource(value: Any?, args: Array<String> = emptyArray()): StringResourceInterface = when (value) {
    is Int ->
        if (args.isEmpty()) StringResource.IntValue(value)
        else StringResource.IntValueWithArgs(value, args)

    is String -> StringResource.StringValue(value)
    else -> StringResource.StringValue("")
}
