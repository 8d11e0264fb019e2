package com.dalbetra.banksmart.android.core.vm.menu.quicklinks

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu

/**
 * One quick link of the circle list (circle_list_item): the label under the circle, which the
 * layout binds two-way, and the menu the link opens, whose icon fills the circle.
 */
class RowCircleListVm(menu: Menu) {

    @JvmField
    val imageLabel = MutableLiveData(menu.name)

    @JvmField
    val menu = MutableLiveData(menu)

    companion object {
        /** The circle's icon: the menu's own icon; nothing is drawn while there is no menu. */
        @JvmStatic
        @BindingAdapter("circleLinkImage")
        fun setCircleLinkImage(view: ImageView, menu: Menu?) {
            menu?.let { view.loadMenu(it) }
        }
    }
}
