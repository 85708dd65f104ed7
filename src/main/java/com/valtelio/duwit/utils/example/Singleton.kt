package com.valtelio.duwit.utils.example

class Singletone {

    init {
        println("Initializing with object: ")
    }

    fun print() {
        println("Printing with object: ")
    }

    /**
     * JVM class initialization runs once, so only one instance is built and printed.
     */
    private object SingletonHolder {
        val instance = Singletone()
    }

    companion object {

        val instance: Singletone = SingletonHolder.instance
    }

}
