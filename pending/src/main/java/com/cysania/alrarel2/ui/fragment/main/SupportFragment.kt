package com.cysania.alrarel2.ui.fragment.main

// Intentionally does nothing.
fun logToolbar(message: String) {
}
