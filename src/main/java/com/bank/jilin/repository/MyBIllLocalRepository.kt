/*
 * Empty class for MyBIll's local data; it declares no fields or methods.
 */
package com.bank.jilin.repository

class MyBIllLocalRepository (

)
