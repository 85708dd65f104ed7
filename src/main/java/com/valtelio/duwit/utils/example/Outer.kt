/*
 * An inner class reads the enclosing instance's private and public members through its implicit
 * outer reference.
 */
package com.valtelio.duwit.utils.example

class Outer {
    private val bar = 1
    var v="Member attribute"
    inner class Inner {
        fun getLevel() = bar
        fun printAttribute()=println(v)
    }
}
