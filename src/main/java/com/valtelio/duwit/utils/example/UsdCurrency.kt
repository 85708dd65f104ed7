package com.valtelio.duwit.utils.example

/**
 * US dollar currency whose code defaults to USD.
 */
class UsdCurrency(override val code:String="USD") : Currency
