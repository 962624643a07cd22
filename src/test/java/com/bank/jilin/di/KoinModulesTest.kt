/*
 * Checks that the Koin graph the app starts can resolve every listed type. The AppDriver rule
 * brings the app up, then each class is fetched from GlobalContext and must come back non-null. A
 * type with no definition makes koin.get throw, which fails the test at that type.
 */
package com.bank.jilin.di

import com.bank.jilin.AppDriver
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.api.CollToolApi
import com.bank.jilin.network.api.MyBillApi
import com.bank.jilin.network.api.OtherApi
import com.bank.jilin.network.api.SaleActivityApi
import com.bank.jilin.network.api.StaffApi
import com.bank.jilin.network.api.StoreApi
import com.bank.jilin.network.api.TransApi
import com.bank.jilin.network.api.UserApi
import com.bank.jilin.repository.*
import com.bank.jilin.repository.kv.*
import com.bank.jilin.utils.KCache
import com.bank.jilin.viewmodel.EventViewModel
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** App starts Koin with appModule; every repository, API and store the screens inject resolves. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @get:Rule
    val app = AppDriver()

    @Test
    fun everyDefinitionResolves() {
        // GlobalContext holds the Koin instance that the app's start created; get() throws if no
        // Koin has been started.
        val koin = GlobalContext.get()
        // Each type's simple name is used as the assertion message, so a failure names the type;
        // APIs, repositories and stores are all requested by class, just as the screens inject
        // them.
        listOf(
            UserApi::class, StaffApi::class, StoreApi::class, OtherApi::class, CollToolApi::class,
            TransApi::class, MyBillApi::class, SaleActivityApi::class, ServiceManager::class,
            WebRepository::class, UserRepository::class, StaffRepository::class, StoreRepository::class,
            InfoSupplementRepository::class, CollToolRepository::class, TransRepository::class,
            MyBIllRepository::class, SaleActivityRepository::class,
            KVManager::class, KVUserInfo::class, KVConfigure::class, KVCache::class, KVProtocol::class,
            KCache::class, EventViewModel::class, BaseFragment.PictureLiveData::class
        ).forEach { assertNotNull(it.simpleName, koin.get<Any>(it)) }
    }
}
