/*
 * Drives a password login through the UserRemoteRepository held in Koin. Each test first requests
 * a login validate code, then reads the SMS code for that user from the AppDriver rule's server
 * and passes it to loginByPassword. One test checks the returned session and user number; the
 * other checks that a wrong password fails with a KException carrying the server's code.
 */
package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.jilin.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * A login through the app's own repository, Retrofit client and encrypting converters against the
 * bank-server stand-in (server_url in assets/koin.properties).
 */
@RunWith(RobolectricTestRunner::class)
class ServerLoginTest {
    @get:Rule
    val app = AppDriver()

    /**
     * A getter, so the repository is looked up in GlobalContext on each use after the rule has
     * run, not when the test object is built.
     */
    private val repository get() = GlobalContext.get().get<UserRemoteRepository>()

    @Test
    fun passwordLoginReturnsTheSession() = runBlocking {
        repository.getLoginValidateCode("", "822010000001", "merchant", "LOGIN")
        val login = repository.loginByPassword(
            "822010000001", "822010000001", "abc12345", app.server.smsCode("user:822010000001"), "MSUPER", "merchant"
        )
        assertTrue(login.sessionId.isNotEmpty())
        assertEquals("822010000001", login.userNo)
    }

    @Test
    fun wrongPasswordGetsTheServerError() = runBlocking {
        repository.getLoginValidateCode("", "U0002", "merchant", "LOGIN")
        val error = runCatching {
            repository.loginByPassword("U0002", "822010000001", "wrong", app.server.smsCode("user:U0002"), "MADMIN", "merchant")
        }.exceptionOrNull()
        // The failure's text is the assertion message, so a null or unexpected exception shows in
        // the report.
        assertTrue(error.toString(), error is KException)
        assertEquals("1001", (error as KException).code)
    }
}
