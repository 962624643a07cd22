/*
 * Empty class for the CollTool feature's local data; it declares no fields or methods.
 */
package com.bank.jilin.repository

class CollToolLocalRepository (

)
