/*
 * Loads the login navigation graph and, when started with the ToInfoSupplied flag, moves directly
 * to the info-supplied screen.
 */
package com.bank.jilin.view.ui.fragment.user.login

import android.os.Bundle
import androidx.navigation.findNavController
import com.bank.jilin.R
import com.bank.jilin.base.BaseActivity

//登陆界面的中间层，用来装载登陆相关的fragment
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because findNavController looks up the nav_fragment host
        // inside it.
        setContentView(R.layout.activity_fragment)
        findNavController(R.id.nav_fragment).setGraph(R.navigation.nav_login)

        val navController = findNavController(R.id.nav_fragment)
        // The extra defaults to false, so without it the graph's start destination stays shown.
        if(intent.getBooleanExtra("ToInfoSupplied", false))
            navController.navigate(R.id.action_login_fragment_to_info_supplied_fragment)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_fragment).navigateUp()
    }
}
