package tasks

/**
 * Base of the app's task runners.
 */
abstract class BaseTask
