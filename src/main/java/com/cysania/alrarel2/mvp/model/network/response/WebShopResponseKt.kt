/*
 * Collection codes matched by ShopCollection.getIcon, visible to Java as WebShopResponseKt.
 */
@file:JvmName("WebShopResponseKt")

package com.cysania.alrarel2.mvp.model.network.response

const val SMARTPHONES = 1
const val ACCESSORIES = 2
const val STARTER_PACK = 3
const val GADGETS = 7
