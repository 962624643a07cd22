// Stand-in for MNMLKitScanner's scan configuration: keeps the hint and the barcode formats.
package com.maning.mlkitscanner.scan.model

class MNScanConfig private constructor(val scanHintText: String?, val barcodeFormats: IntArray) {
    class Builder {
        private var scanHintText: String? = null
        private var barcodeFormats = intArrayOf()

        fun setScanHintText(text: String?) = apply { scanHintText = text }

        fun setBarcodeFormats(vararg formats: Int) = apply { barcodeFormats = formats }

        fun builder() = MNScanConfig(scanHintText, barcodeFormats)
    }
}
