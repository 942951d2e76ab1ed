/*
 * The success screen reuses the shared eSIM view contract without adding anything.
 */
package com.cysania.alrarel2.ui.esim.install

import com.cysania.alrarel2.ui.esim.ESimView

interface SuccessESimView : ESimView
