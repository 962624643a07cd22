// Stand-in for Anko (org.jetbrains.anko.support.v4): starts an activity from a fragment, with the
// given pairs as intent extras.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(requireContext(), T::class.java)
    if (params.isNotEmpty()) intent.putExtras(bundleOf(*params))
    startActivity(intent)
}
