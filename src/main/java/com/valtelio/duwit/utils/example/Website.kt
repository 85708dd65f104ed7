/*
 * Site details with default url and country; constructing one prints the given name.
 */
package com.valtelio.duwit.utils.example

class Website(name: String){
    var url:String="http://www.runoobeeeee.com"
    var country:String="CN"
    var name:String=name
    init {
        println("http: ${name}")
    }
    fun printTest() {
        println("tt")
    }
}
