/*
 * Declares an Exception subclass that carries no message or cause of its own.
 */
package jp.quanovel.android.error

class GenericException : Exception()
