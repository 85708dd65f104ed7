package com.valtelio.duwit.utils.example

/**
 * Wraps a FileReader and checks the password before each read is delegated.
 */
class SecureReader : Reader {
    val reader = FileReader()
    var password: String = ""
    override fun read(name: String) {

        // Only reads the file when the password matches
        if (password == "secret") {
            println("Password is correct")
            reader.read(name)
        } else
            println("Incorrect password. Access denied!")
    }
}
