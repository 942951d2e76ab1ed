package ua.alrarel.android.base

/**
 * Base class for actions that can be performed on a screen.
 */
abstract class BaseScreenAction
