/*
 * Maps a Country to its Currency, returning null for any country without a mapping.
 */
package com.valtelio.duwit.utils.example

class CurrencyFactory {
    fun createCurrency(country: Country): Currency? {
        return when (country) {
            // Spain and Greece both get a fresh euro instance.
            Country.Spain, Country.Greece -> EurCurrency()
            Country.UnitedStates -> UsdCurrency()
            else -> return null
        }
    }
}
