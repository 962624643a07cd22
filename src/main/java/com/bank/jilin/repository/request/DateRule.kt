/*
 * Holds a begin and end string, each empty by default.
 */
package com.bank.jilin.repository.request

data class DateRule(val begin: String = "", val end: String = "")
