/*
 * Four fixed values; their declaration order sets ordinals 0 to 3.
 */
package com.valtelio.duwit.utils.example

enum class Country {
    Spain, Greece, UnitedStates, Indonesia
}
