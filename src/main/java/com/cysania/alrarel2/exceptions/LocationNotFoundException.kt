/*
 * Plain Exception carrying a fixed message for an undefined user location.
 */
package com.cysania.alrarel2.exceptions

class LocationNotFoundException : Exception("User's location is not defined")
