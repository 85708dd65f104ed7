/*
 * Person fields with custom accessors that transform reads or restrict writes.
 */
package com.valtelio.duwit.utils.example

class Person () {
    var name : String = "zhang"
    get(){
        // Only reads are uppercased; the stored value keeps its case.
        return field.toUpperCase()
    }
    var age : Int =100
        set(value) {
            // The initial 100 bypasses this setter; afterwards setting 5 stores 5, while 25 stores
            // -1.
            if(value < 10) {
                field = value
            } else {
                field = -1
            }
        }
    var height: Float =145.4f
    private set
}
