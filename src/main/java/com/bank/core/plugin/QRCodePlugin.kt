/*
 * Declares a bridge plugin that adds no methods beyond KayakPlugin's.
 */
package com.bank.core.plugin

import com.bank.core.jsbridge.KayakPlugin

class QRCodePlugin : KayakPlugin() {
}
