package com.valtelio.duwit.utils.example

/**
 * Contract for reading something by name, returning nothing.
 */
interface Reader {
    fun read(name:String)
}
