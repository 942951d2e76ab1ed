/*
 * Patterns of letters and spaces; the second also allows digits.
 */
package com.cysania.alrarel2.utils

object Regex {
    val userName = "[a-zA-Zа-яА-Я А-ЩЬЮЯҐЄІЇа-щьюяґєії]+$".toRegex()
    val multiSimName = "[a-zA-Zа-яА-Я А-ЩЬЮЯҐЄІЇа-щьюяґєії0-9]+$".toRegex()
}
