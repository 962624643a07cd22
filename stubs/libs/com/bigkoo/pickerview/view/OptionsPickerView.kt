// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker of one to three linked columns;
// the second and third columns list the children of the item chosen to their left.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T>(
    options: PickerOptions,
    private val listener: OnOptionsSelectListener?
) : BasePickerView(options, 3) {
    private var items1: List<T> = emptyList()
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null

    init {
        wheels[0].setOnValueChangedListener { _, _, _ -> fill(wheels[0].currentItem, 0, 0) }
        wheels[1].setOnValueChangedListener { _, _, _ -> fill(wheels[0].currentItem, wheels[1].currentItem, 0) }
    }

    /** Columns given as null are hidden. */
    fun setPicker(options1: List<T>, options2: List<List<T>>?, options3: List<List<List<T>>>?) {
        items1 = options1
        items2 = options2
        items3 = options3
        wheels[1].visibility = if (options2 == null) View.GONE else View.VISIBLE
        wheels[2].visibility = if (options3 == null) View.GONE else View.VISIBLE
        val select = options.selectOptions
        fill(select[0], select[1], select[2])
    }

    fun setSelectOptions(option1: Int, option2: Int = 0, option3: Int = 0) {
        options.selectOptions = intArrayOf(option1, option2, option3)
        fill(option1, option2, option3)
    }

    private fun fill(option1: Int, option2: Int, option3: Int) {
        wheels[0].setItems(items1.map(::label))
        wheels[0].currentItem = option1
        wheels[1].setItems(items2?.getOrNull(wheels[0].currentItem).orEmpty().map(::label))
        wheels[1].currentItem = option2
        wheels[2].setItems(items3?.getOrNull(wheels[0].currentItem)?.getOrNull(wheels[1].currentItem).orEmpty().map(::label))
        wheels[2].currentItem = option3
    }

    private fun label(item: T): String = if (item is IPickerViewData) item.getPickerViewText() else item.toString()

    override fun returnData() {
        // The view argument is always null here, whereas Android-PickerView passes the view that
        // was clicked to confirm.
        listener?.onOptionsSelect(wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem, null)
    }
}
