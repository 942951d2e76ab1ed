/*
 * Limits used by the card-entry validators, with expiry years 22 to 99 and lengths counted without
 * delimiters.
 */
package com.cysania.alrarel2.redesign.utils

const val START_VALID_YEAR = 22
const val END_VALID_YEAR = 99

const val PAN_LENGTH_WITHOUT_DELIMITER = 16

const val EXP_DATE_LENGTH_WITHOUT_DELIMITER = 4

const val SVV_LENGTH = 3

const val PAYMENT_TYPE_PAN = "PAN"
