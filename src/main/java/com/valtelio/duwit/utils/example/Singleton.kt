/*
 * Lazy single instance: the private holder object builds Singleton on the first getInstance call,
 * so init prints then.
 */
package com.valtelio.duwit.utils.example

class Singleton {

    init {
        println("Initializing with object: ")
    }

    fun print() {
        println("Printing with object: ")
    }

    private object SingletonHolder {
        val instance = Singleton()
    }

    companion object {

        fun getInstance(): Singleton = SingletonHolder.instance
    }

}
