/*
 * Wraps one read-only string supplied at construction.
 */
package com.valtelio.duwit.utils.example

class FormatterHolder(val stringFormatterStrategy: String)
