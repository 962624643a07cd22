package com.bank.jilin.db

/**
 * Type converters named by AppDataBase's @TypeConverters. The stored columns are strings, numbers
 * and enums, which the DAO implementations convert themselves, so none is declared here.
 */
class Converter
