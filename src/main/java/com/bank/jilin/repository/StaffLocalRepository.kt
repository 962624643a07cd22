/*
 * Empty class for Staff's local data; it declares no fields or methods.
 */
package com.bank.jilin.repository

class StaffLocalRepository (

)
