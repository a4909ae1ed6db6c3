/*
 * Holds either a body or a Throwable, whichever constructor ran, plus an optional tag, all
 * read-only from outside.
 */
package com.braroria.yoyumm.merchant.activity.common.model

class MyResponse<T>{
    var body:T?=null
        private set

    var error:Throwable?=null
        private set

    var tag:Int?=null
        private set

    constructor(tag: Int?,body: T?){
        this.body = body
        this.tag = tag
    }

    constructor(tag: Int?,t: Throwable){
        error = t
        this.tag = tag
    }
}
