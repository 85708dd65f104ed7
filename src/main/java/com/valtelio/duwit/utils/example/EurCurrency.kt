/*
 * Euro currency whose code defaults to EUR unless a caller passes another.
 */
package com.valtelio.duwit.utils.example

class EurCurrency(override val code: String="EUR") :Currency
