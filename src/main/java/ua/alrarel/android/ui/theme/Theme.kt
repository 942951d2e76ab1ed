/*
 * Lists three appearance choices, each with a string id equal to its name.
 */
package ua.alrarel.android.ui.theme

enum class Theme(val id: String) {
    Dark(id = "Dark"),
    Light(id = "Light"),
    System(id = "System")
}
