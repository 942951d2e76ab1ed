/*
 * Plain holder for one tariff date: visibility, title, date text, color.
 */
package com.cysania.alrarel2.utils

class TariffDateEntity(val visibility: Boolean,
                       val tariffDateTitle: String,
                       val tariffDate: String,
                       val color: Int)
