package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step4

import com.bank.core.extension.toast

/**
 * Tells the user which field of the contact form is missing.
 */
internal fun toastInfo(message: String) = toast(message)
