/*
 * Reader that only prints the requested name to standard output.
 */
package com.valtelio.duwit.utils.example

class FileReader : Reader {
    override fun read(name: String) {
        println("Reading file: $name")
    }
}
