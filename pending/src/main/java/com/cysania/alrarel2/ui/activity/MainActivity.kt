package com.cysania.alrarel2.ui.activity

// No-op logging stub.
fun log(message: String) {

}
