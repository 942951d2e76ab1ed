/*
 * Shared constants for phone input, result codes, gender codes, photo-choice options, the toolbar
 * preference name and text states.
 */
package ua.alrarel.android.utils

const val INPUT_PHONE_NUMBER_MASK = "380"

const val INPUT_PHONE_NUMBER_LENGTH = 9

/**
 * -2 is kept distinct from the success value 0.
 */
const val UNDEFINED_MISTAKE = -2

const val SUCCESSFULLY_PERFORMED = 0

const val MALE_CODE = "M"
const val FEMALE_CODE = "F"
const val NO_GENDER_CODE = "N"

const val EXCEPTION_HANDLER = "EXCEPTION_HANDLER"

/**
 * The three photo-choice options are numbered 0 to 2, one per action.
 */
const val CHOOSE_PHOTO_BS_OPEN_GALLERY = 0
const val CHOOSE_PHOTO_BS_OPEN_CAMERA = 1
const val CHOOSE_PHOTO_BS_DELETE_PHOTO = 2

/**
 * CollapsingToolbarStateManager uses this as the name of its boolean preference key.
 */
const val COLLAPSING_TOOLBAR = "COLLAPSING_TOOLBAR"

const val NO_INTERNET_CONNECTION = "No Internet Connection"
const val NO_INTERNET_CONNECTION_CODE = 409


const val BLURRED_TEXT = "blurredText"
const val VISIBLE_TEXT = "visibleText"
