/*
 * Plain Exception with a fixed message for a locked profile.
 */
package com.cysania.alrarel2.exceptions

class SimagochiLockedException : Exception("Locked simagotchi profile")
