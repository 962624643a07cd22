// Stand-in for Android-PickerView (com.contrarywind): an item that gives the text a picker wheel shows.
package com.contrarywind.interfaces

interface IPickerViewData {
    fun getPickerViewText(): String
}
