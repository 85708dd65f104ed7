/*
 * Contract shared by currency types: each exposes a code string.
 */
package com.valtelio.duwit.utils.example

interface Currency {
    val code: String
}
