/*
 * Menu entry pairing the e_sim_icon attribute, my_esim title and "my_esim" key.
 */
package com.cysania.alrarel2.ui.esim.view

import com.cysania.alrarel2.R

class MyESim : MenuAction(R.attr.e_sim_icon, R.string.my_esim, "my_esim")
