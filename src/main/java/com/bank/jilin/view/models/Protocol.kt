package com.bank.jilin.view.models

import com.bank.jilin.view.ui.fragment.web.WebData

/**
 * An agreement is a web page with a title, opened in WebActivity like any other WebData.
 */
typealias Protocol = WebData
