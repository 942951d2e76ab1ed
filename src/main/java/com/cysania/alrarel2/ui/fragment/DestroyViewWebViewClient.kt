/*
 * A WebViewClient subclass that overrides nothing, so it keeps the default client behaviour.
 */
package com.cysania.alrarel2.ui.fragment

import android.webkit.WebViewClient

class DestroyViewWebViewClient : WebViewClient()
