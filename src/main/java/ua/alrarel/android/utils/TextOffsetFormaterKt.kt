package ua.alrarel.android.utils

// Moves the offset back past trailing spaces and punctuation marks.
fun formatTextOffset(inputString: String, endOffset: Int): Int {
    val chars = listOf(' ', '.', ',', '!', '?')
    var endOff = endOffset
    // endOffset must be a valid index. Index 0 is never checked. For "Hi, " and offset 3 the
    // result is 1.
    while (endOff > 0 && chars.contains(inputString[endOff])) {
        endOff--
    }
    return endOff
}
