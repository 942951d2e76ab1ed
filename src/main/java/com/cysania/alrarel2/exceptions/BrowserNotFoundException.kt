/*
 * Subtypes ActivityNotFoundException, so handlers of that type also catch it.
 */
package com.cysania.alrarel2.exceptions

import android.content.ActivityNotFoundException

class BrowserNotFoundException : ActivityNotFoundException("Default browser is not found")
