/*
 * Empty class for Store's local data; it declares no fields or methods.
 */
package com.bank.jilin.repository

class StoreLocalRepository (

)
