/*
 * A named city with its districts, which may be null.
 */
package com.bank.jilin.widget.address

import java.util.ArrayList

data class City(
        val name: String,
        val districts: ArrayList<District>?
)
