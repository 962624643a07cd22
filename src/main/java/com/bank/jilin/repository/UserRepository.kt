/*
 * Groups the user remote and local repositories into one object with no logic of its own.
 */
package com.bank.jilin.repository

class UserRepository(val remote: UserRemoteRepository, val local: UserLocalRepository)
